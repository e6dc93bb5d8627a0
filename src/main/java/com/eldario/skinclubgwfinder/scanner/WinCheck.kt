/*
 * Pulls giveaway winners out of page HTML with regexes and matches them against a given identity.
 * parseWinners scans table rows for a nickname, a Steam profile link and prize titles, and builds
 * Winner records. identityKey turns a profile URL, a 17-digit SteamID64 or a plain nickname into a
 * prefixed key, and isWinFor tests a Winner against that key. Both name paths use normalizeName,
 * so nicknames compare equal despite case, entities or spacing.
 */
package com.eldario.skinclubgwfinder.scanner

object WinCheck {
    private val tableRowRegex = Regex("<tr\\b[^>]*>(.*?)</tr>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    /**
     * Group 1 is "profiles" or "id" and group 2 is the identifier, which stops at a quote, slash,
     * query, fragment, whitespace or angle bracket: ".../id/foo/" gives "id" and "foo".
     */
    private val profileRegex = Regex("steamcommunity\\.com/(profiles|id)/([^\"'/?#\\s<>]+)", RegexOption.IGNORE_CASE)
    private val nickRegex = Regex("nick-name-el__text[\"'][^>]*>(.*?)</div>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val prizeTitleRegex = Regex("prize-t-area-el-(?:main|sub)-title[\"'][^>]*>(.*?)</div>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val tagRegex = Regex("<[^>]+>")
    private val spacesRegex = Regex("\\s+")
    /**
     * Matches "7656" followed by 13 digits, 17 digits in all.
     */
    private val steamId64Regex = Regex("^7656\\d{13}$")
    val steamXmlId64Regex = Regex("<steamID64>\\s*(7656\\d{13})\\s*</steamID64>", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun cleanMatchText(match: MatchResult): String = cleanText(match.groupValues[1])

    @JvmStatic
    fun isNotEmpty(text: String): Boolean = text.isNotEmpty()

    // Reads winners from the giveaway page's table rows; rows without any prize title are skipped.
    fun parseWinners(html: String?): List<Winner> {
        // Returns early when no nickname marker appears anywhere, so the row regex is never run.
        if (html.isNullOrEmpty() || "nick-name-el" !in html) return emptyList()
        val result = mutableListOf<Winner>()
        for (row in tableRowRegex.findAll(html)) {
            val rowHtml = row.groupValues[1]
            if ("nick-name-el" !in rowHtml) continue
            val prizes = prizeTitleRegex.findAll(rowHtml)
                .map(::cleanMatchText)
                .filter(::isNotEmpty)
                .toList()
            if (prizes.isEmpty()) continue

            val profile = profileRegex.find(rowHtml)
            // A "profiles" link fills steamId, any other link fills vanity, and a row with no link
            // leaves both null.
            val profileValue = profile?.groupValues?.get(2)?.let { HtmlEntities.urlDecode(it) }
            val profileType = profile?.groupValues?.get(1)
            result += Winner(
                steamId = profileValue.takeIf { profile != null && profileType.equals("profiles", ignoreCase = true) },
                vanity = profileValue.takeIf { profile != null && !profileType.equals("profiles", ignoreCase = true) },
                nickname = nickRegex.find(rowHtml)?.groupValues?.get(1)?.let(::cleanText).orEmpty(),
                prize = formatPrize(prizes),
            )
        }
        return result
    }

    /**
     * Tags become spaces so adjacent words don't merge, then entities are decoded and whitespace
     * runs collapse to one space.
     */
    private fun cleanText(text: String): String =
        spacesRegex.replace(HtmlEntities.decode(tagRegex.replace(text, " ")), " ").trim()

    fun formatPrize(prizes: List<String>): String {
        // Needs a non-empty list, which the check at 66 guarantees. ["A","B","C","D"] becomes "A |
        // B (C, D)".
        var result = prizes[0]
        if (prizes.size > 1) result += " | ${prizes[1]}"
        if (prizes.size > 2) result += " (${prizes.drop(2).joinToString(", ")})"
        return result
    }

    // Builds a comparison key: "id:" for a Steam ID, "vanity:" for a custom profile URL, else "name:" with the normalized nickname.
    fun identityKey(value: String?): String {
        val text = value.orEmpty().trim()
        if (text.isEmpty()) return ""
        val profile = profileRegex.find(text)
        if (profile != null) {
            val identity = HtmlEntities.urlDecode(profile.groupValues[2]).trim()
            // Vanity names are lowercased, and isWinFor also compares them ignoring case.
            return if (profile.groupValues[1].equals("profiles", ignoreCase = true)) {
                "id:$identity"
            } else {
                "vanity:${identity.lowercase()}"
            }
        }
        // A bare 17-digit number is treated as a Steam ID, not as a nickname.
        if (steamId64Regex.matches(text)) return "id:$text"
        // "  Foo   Bar " gives "name:foo bar".
        return "name:${normalizeName(text)}"
    }

    /**
     * An empty or unprefixed key matches no branch and yields false, and a null steamId never
     * equals an "id:" value.
     */
    fun isWinFor(winner: Winner, filter: String): Boolean = when {
        filter.startsWith("id:") -> winner.steamId == filter.removePrefix("id:")
        filter.startsWith("vanity:") -> winner.vanity.equals(filter.removePrefix("vanity:"), ignoreCase = true)
        filter.startsWith("name:") -> normalizeName(winner.nickname) == filter.removePrefix("name:")
        else -> false
    }

    private fun normalizeName(name: String?): String =
        spacesRegex.replace(HtmlEntities.decode(name.orEmpty()), " ").trim().lowercase()

    data class Winner(
        val steamId: String?,
        val vanity: String?,
        val nickname: String,
        val prize: String,
    )
}
