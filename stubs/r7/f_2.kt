/*
 * Minified name of kotlin.text's MatcherMatchResult, which is internal to the Kotlin library: the
 * match a java.util.regex.Matcher has found, as a kotlin.text.MatchResult.
 */
package r7

import java.util.regex.Matcher

class f_2(private val match: MatchResult) : MatchResult by match {
    constructor(matcher: Matcher, input: CharSequence) : this(matcher.pattern().toRegex().find(input, matcher.start())!!)
}
