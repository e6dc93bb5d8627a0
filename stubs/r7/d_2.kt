/* Minified name of kotlin.text.MatchResult, as the decompiled Java casts to it. */
package r7

interface d_2 : MatchResult
