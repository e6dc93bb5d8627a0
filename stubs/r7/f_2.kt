/*
 * Minified name of kotlin.text's MatcherMatchResult: a match of a Regex, built by the decompiled Java
 * from a java.util.regex.Matcher and read through a() (groupValues) and c() (value).
 */
package r7

import java.util.regex.Matcher

class f_2(private val match: MatchResult) : d_2, MatchResult by match {
    constructor(matcher: Matcher, input: CharSequence) : this(matcher.pattern().toRegex().find(input, matcher.start())!!)

    fun a(): e_2 = e_2(match.groupValues)

    fun c(): String = match.value

    override fun next(): f_2? = match.next()?.let(::f_2)
}
