/* Minified name of kotlin.text.RegexOption (the options the decompiled Java uses). */
package r7;

import kotlin.text.RegexOption;

public enum i_2 {
    IGNORE_CASE(RegexOption.IGNORE_CASE),
    DOT_MATCHES_ALL(RegexOption.DOT_MATCHES_ALL);

    public final RegexOption option;

    i_2(RegexOption option) {
        this.option = option;
    }
}
