/*
 * A small JSON reader and writer with no dependencies. parseObject reads a root object into
 * Map<String, Any?>, arrays into List<Any?>, whole numbers into Long and other numbers into Double,
 * true/false into Boolean and null into null; it throws IllegalArgumentException on text that is
 * not one JSON object. stringify writes maps, lists, strings, numbers, booleans and null, on one
 * line or, with pretty set, indented by two spaces.
 */
package com.eldario.skinclubgwfinder.data

object SimpleJson {

    /**
     * One value is read from the start and then only whitespace may follow, so text like {"a":1} x
     * fails instead of silently dropping the tail.
     */
    fun parseObject(json: String): Map<String, Any?> {
        val reader = Reader(json)
        val value = reader.readValue()
        reader.skipSpace()
        require(reader.pos == json.length) { "Unexpected text at ${reader.pos}" }
        // A root of null, an array, a string or a number lands on the throw; readObject only
        // stores String keys, so a returned map is keyed by strings.
        return value as? Map<String, Any?> ?: throw IllegalArgumentException("JSON root is not an object")
    }

    /**
     * With pretty off, newline is null and no whitespace is written anywhere; with pretty on,
     * writeContainer adds two spaces to it per nesting level.
     */
    fun stringify(value: Any?, pretty: Boolean = false): String =
        StringBuilder().also { write(it, value, if (pretty) "\n" else null) }.toString()

    private fun write(out: StringBuilder, value: Any?, newline: String?) {
        when (value) {
            null -> out.append("null")
            is String -> writeString(out, value)
            is Boolean -> out.append(value)
            is Double, is Float -> {
                // NaN and infinities have no JSON form and become null. Whole values below 1e15 in
                // magnitude lose the fraction, so 3.0 is written as 3 and parses back as the Long
                // 3, while 2.5 and 1e20 keep Double's own text.
                val d = (value as Number).toDouble()
                if (d.isNaN() || d.isInfinite()) out.append("null")
                else if (d == Math.floor(d) && Math.abs(d) < 1e15) out.append(d.toLong())
                else out.append(d)
            }
            is Number -> out.append(value.toString())
            is Map<*, *> -> writeContainer(out, value.entries, '{', '}', newline) { entry, inner ->
                writeString(out, entry.key.toString())
                // Pretty output puts a space after the colon, giving {"a": 1} instead of {"a":1}.
                out.append(if (newline != null) ": " else ":")
                write(out, entry.value, inner)
            }
            is Iterable<*> -> writeContainer(out, value.toList(), '[', ']', newline) { item, inner -> write(out, item, inner) }
            is Array<*> -> write(out, value.toList(), newline)
            else -> writeString(out, value.toString())
        }
    }

    private fun <T> writeContainer(
        out: StringBuilder,
        items: Collection<T>,
        open: Char,
        close: Char,
        newline: String?,
        writeItem: (T, String?) -> Unit,
    ) {
        out.append(open)
        // Empty containers close at once with no line break, so pretty mode still writes {} or [].
        if (items.isEmpty()) {
            out.append(close)
            return
        }
        // inner is the line break plus this level's indent: at the root "\n" becomes "\n  ", and
        // each nested container adds two more spaces.
        val inner = newline?.let { "$it  " }
        items.forEachIndexed { index, item ->
            if (index > 0) out.append(',')
            // The comma goes before the line break, so a pretty list reads [ then "\n  1," then
            // "\n  2" then "\n]".
            if (inner != null) out.append(inner)
            writeItem(item, inner)
        }
        // The closing bracket uses newline, the caller's indent, not inner, so it lines up with
        // the line that opened the container.
        if (newline != null) out.append(newline)
        out.append(close)
    }

    private fun writeString(out: StringBuilder, s: String) {
        out.append('"')
        for (c in s) {
            when (c) {
                '"' -> out.append("\\\"")
                '\\' -> out.append("\\\\")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\t' -> out.append("\\t")
                '\b' -> out.append("\\b")
                '\u000C' -> out.append("\\f")
                else -> if (c < ' ') out.append(String.format("\\u%04x", c.code)) else out.append(c)
            }
        }
        out.append('"')
    }

    /**
     * One cursor, pos, walks text. Each read method starts on its token's first character and
     * leaves pos just past it, which is what parseObject compares to the length.
     */
    private class Reader(val text: String) {
        var pos = 0

        fun skipSpace() {
            while (pos < text.length && text[pos].isWhitespace()) pos++
        }

        fun readValue(): Any? {
            skipSpace()
            // Every value needs at least one character, so truncated input such as {"a": ends
            // here.
            require(pos < text.length) { "Unexpected end of JSON" }
            // The first character picks the parser. Only '-' or a digit starts a number, so a
            // leading '+' or '.' is rejected.
            return when (val c = text[pos]) {
                '{' -> readObject()
                '[' -> readArray()
                '"' -> readString()
                't' -> literal("true", true)
                'f' -> literal("false", false)
                'n' -> literal("null", null)
                else -> if (c == '-' || c.isDigit()) readNumber() else throw IllegalArgumentException("Unexpected '$c' at $pos")
            }
        }

        private fun literal(word: String, value: Any?): Any? {
            // startsWith at pos checks the whole word, so tru fails here; trailing text such as
            // truex is caught later by the separator check or by parseObject's length check.
            require(text.startsWith(word, pos)) { "Unexpected text at $pos" }
            pos += word.length
            return value
        }

        private fun readObject(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            // Steps over the '{' that readValue already matched.
            pos++
            skipSpace()
            // peek gives null past the end, so an unterminated { fails at the key check with a
            // message, not with an index error.
            if (peek() == '}') {
                pos++
                return map
            }
            while (true) {
                skipSpace()
                require(peek() == '"') { "Expected a key at $pos" }
                // Duplicate keys are accepted: the later value replaces the earlier one, and the
                // key keeps its first place in the LinkedHashMap.
                val key = readString()
                skipSpace()
                require(peek() == ':') { "Expected ':' at $pos" }
                pos++
                map[key] = readValue()
                skipSpace()
                // A trailing comma, as in {"a":1,}, loops back and fails the key check on '}'.
                when (peek()) {
                    ',' -> pos++
                    '}' -> {
                        pos++
                        return map
                    }
                    else -> throw IllegalArgumentException("Expected ',' or '}' at $pos")
                }
            }
        }

        private fun readArray(): List<Any?> {
            val list = ArrayList<Any?>()
            // Steps over the '['. A trailing comma, as in [1,], loops back into readValue, which
            // throws on ']'.
            pos++
            skipSpace()
            if (peek() == ']') {
                pos++
                return list
            }
            while (true) {
                list.add(readValue())
                skipSpace()
                when (peek()) {
                    ',' -> pos++
                    ']' -> {
                        pos++
                        return list
                    }
                    else -> throw IllegalArgumentException("Expected ',' or ']' at $pos")
                }
            }
        }

        private fun readString(): String {
            val out = StringBuilder()
            // Steps over the opening quote. Raw control characters inside the string are copied as
            // they are, and only an unescaped quote ends it.
            pos++
            while (true) {
                require(pos < text.length) { "Unterminated string" }
                val c = text[pos++]
                when (c) {
                    '"' -> return out.toString()
                    '\\' -> {
                        require(pos < text.length) { "Unterminated string" }
                        when (val e = text[pos++]) {
                            '"', '\\', '/' -> out.append(e)
                            'n' -> out.append('\n')
                            'r' -> out.append('\r')
                            't' -> out.append('\t')
                            'b' -> out.append('\b')
                            'f' -> out.append('\u000C')
                            'u' -> {
                                require(pos + 4 <= text.length) { "Bad \\u escape at $pos" }
                                out.append(text.substring(pos, pos + 4).toInt(16).toChar())
                                pos += 4
                            }
                            else -> throw IllegalArgumentException("Bad escape '\\$e' at $pos")
                        }
                    }
                    else -> out.append(c)
                }
            }
        }

        private fun readNumber(): Number {
            val start = pos
            if (peek() == '-') pos++
            while (pos < text.length && (text[pos].isDigit() || text[pos] in ".eE+-")) pos++
            val raw = text.substring(start, pos)
            return if (raw.any { it in ".eE" }) raw.toDouble() else raw.toLongOrNull() ?: raw.toDouble()
        }

        /**
         * Null past the end lets each when branch treat end of input like any unexpected
         * character.
         */
        private fun peek(): Char? = text.getOrNull(pos)
    }
}
