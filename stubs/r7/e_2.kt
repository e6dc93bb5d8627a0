/* Minified name of the groupValues list of kotlin.text's MatcherMatchResult. */
package r7

class e_2(private val values: List<String>) : AbstractList<String>() {
    override val size: Int get() = values.size

    override fun get(index: Int): String = values[index]
}
