/* Minified name of kotlin.text.Regex; J is its java.util.regex.Pattern. */
package r7;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class h_2 {
    public final Pattern J;
    private final Regex regex;

    public h_2(String pattern) {
        this(new Regex(pattern));
    }

    public h_2(String pattern, i_2 option) {
        this(new Regex(pattern, option.option));
    }

    public h_2(String pattern, Set<i_2> options) {
        this(new Regex(pattern, toOptions(options)));
    }

    private h_2(Regex regex) {
        this.regex = regex;
        this.J = regex.toPattern();
    }

    private static Set<RegexOption> toOptions(Set<i_2> options) {
        Set<RegexOption> out = new LinkedHashSet<>();
        for (i_2 option : options) out.add(option.option);
        return out;
    }

    /** containsMatchIn */
    public boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** replace(input, transform): the transform gets each match as a d_2. */
    public String f(Function1 transform, CharSequence input) {
        return regex.replace(input, match -> (CharSequence) transform.invoke(new f_2(match)));
    }

    /** find(input, 0) */
    public static f_2 b(h_2 regex, CharSequence input) {
        Matcher matcher = regex.J.matcher(input);
        return matcher.find(0) ? new f_2(matcher, input) : null;
    }

    /** findAll(input, 0) */
    public static Sequence<f_2> c(h_2 regex, CharSequence input) {
        return SequencesKt.generateSequence(b(regex, input), f_2::next);
    }
}
