package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.util.DateUtils
import java.net.URI
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Helpers for giveaway URLs, entry codes and creators.
 */
object GiveawayInfo {

    // Built-in creators mapped to their quiz domains.
    val builtInCreators: Map<String, String> = mapOf(
        "Peereira" to "peereira.club",
        "Neok" to "neok.club",
        "Lekoen" to "lekoen.club",
        "Lukinhas" to "lukinhas.club",
        "Garmour" to "garmour.club",
        "Pinkdrive" to "pinkdrive.club",
        "BrunoCS2" to "brunocs2.club",
        "TACO" to "thetaco.club",
        "Paulinhoeletric" to "paulinho.club",
        "Vitokng" to "vitokng.club",
        "" to "",
        "Imorr" to "imorr.club",
        "Skinwin" to "skinwin.club",
        "Maherco" to "maherco.club",
        "Elfanta" to "elfanta.club",
        "Anomaly" to "anomaly.club",
        "Blarg" to "blarg.club",
        "Bomman" to "bomman.club",
        "" to "bystaxx.club",
        "DEVNGUYEN" to "devnguyen.club",
        "DrewCS2" to "drewcs2.club",
        "DrewUnboxing" to "drewunboxing.club",
        "ErycTriceps" to "eryctriceps.club",
        "" to "haix.club",
        "Jon Sandman" to "jonsandman.club",
        "McNasty" to "mcnasty.club",
        "MrTweeday" to "mrtweeday.club",
        "NadeKing" to "nadeking.club",
        "RickyWorld" to "rickyworld.club",
        "" to "",
        "shynW" to "",
        "SwaggerSouls" to "swagger.club",
        "Tarifa" to "tarifa.club",
        "TheSparkles" to "thesparkles.club",
        "Tuitenbo" to "tuitenbo.club",
        "Viruzz" to "viruzz.club",
        "" to "",
        "" to "theash.club",
        "TheDooo" to "thedooo.club",
        "" to "tooyumi.club",
        "Yinger" to "yinger.club",
        "Dona" to "thedona.club",
        "WaffleXD" to "wafflecs.club",
        "" to "",
        "Python" to "thepython.club",
        "JOISPOI24" to "joispoi.club",
        "Joaco" to "joaco.club",
        "" to "inotorious.club",
        "" to "",
        "Karrigan" to "karrigan.club",
        "Theasylum" to "theasylum.club",
        "Thewindoh" to "thewindoh.club"
    )

    private val domainCreators: Map<String, String> =
        builtInCreators.entries.associate { it.value.lowercase() to it.key }

    private val urlSlugRegex = Regex("""/(\d{6})(?=[/?#]|$)""")
    private val entryCodeRegex = Regex("""([A-Za-z0-9]+(?:[-_][A-Za-z0-9]+)*)-\d{6}""", RegexOption.IGNORE_CASE)

    private val datedSuffixRegex = Regex("""-\d{6}$""")

    private val slugDateFormat = DateTimeFormatter.ofPattern("ddMMyy", Locale.US)

    /** Titlecase the first character of a single word, leaving the rest as-is. */
    @JvmStatic
    fun String.capitalizeFirst(): CharSequence =
        if (isNotEmpty()) this[0].titlecase(Locale.US) + substring(1) else this

    /** Collapse a giveaway URL to a stable key (host and path, lowercased, trailing slash stripped). */
    fun giveawayKey(url: String?): String {
        val raw = url?.trim().orEmpty()
        if (raw.isEmpty()) return ""
        return try {
            val uri = URI(raw)
            val hostLower = uri.host.orEmpty().lowercase()
            val host = if (hostLower.startsWith("www.")) hostLower.substring(4) else hostLower
            val path = uri.path.orEmpty().trimEnd('/').lowercase()
            host + path
        } catch (_: Exception) {
            raw.substringBefore('?').trimEnd('/').lowercase()
        }
    }

    /** Lowercased host key used to group giveaways by creator domain. */
    fun hostKey(url: String?): String {
        val raw = url?.trim().orEmpty()
        if (raw.isEmpty()) return ""
        return try {
            val host = URI(raw).host.orEmpty().lowercase()
            if (host.startsWith("www.")) host.substring(4) else host
        } catch (_: Exception) {
            raw.lowercase()
        }
    }

    /** Normalize a discovered quiz URL (strips trailing punctuation, keeps scheme://host/path). */
    fun cleanDiscoveredUrl(url: String?): String {
        val raw = url.orEmpty()
        if (raw.isBlank()) return raw
        val trimmed = raw.trim().trimEnd('.', ',', ';', ')', ']', '}')
        return try {
            val uri = URI(trimmed)
            val scheme = uri.scheme ?: "https"
            val authority = uri.rawAuthority ?: return trimmed
            val path = uri.rawPath ?: "/"
            val normalizedPath = if (path.endsWith("/")) path else "$path/"
            "$scheme://$authority$normalizedPath"
        } catch (_: Exception) {
            trimmed
        }
    }

    /** Short, scheme-free form of a URL. */
    fun shortUrl(url: String?): String {
        var short = url.orEmpty().trim()
        if (short.startsWith("https://", ignoreCase = true)) short = short.substring(8)
        else if (short.startsWith("http://", ignoreCase = true)) short = short.substring(7)
        if (short.startsWith("www.", ignoreCase = true)) short = short.substring(4)

        val quizIndex = short.indexOf("/quizzes/", ignoreCase = true)
        if (quizIndex > 0 && short.startsWith("community.skin.club", ignoreCase = true)) {
            short = short.substring(quizIndex + 1)
        }
        return short.trimEnd('/')
    }

    /** The quiz slug from a giveaway URL, or null. */
    fun urlSlug(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return urlSlugRegex.find(url)?.groupValues?.get(1)
    }

    fun giveawayDate(url: String?): LocalDate {
        val slug = urlSlug(url) ?: return LocalDate.MIN
        return try {
            LocalDate.parse(slug, slugDateFormat)
        } catch (_: Exception) {
            LocalDate.MIN
        }
    }

    // ---- Code helpers ------------------------------------------------------

    /** A promo/entry code is present (not blank and not "-"). */
    fun hasCode(code: String?): Boolean {
        val value = code?.trim().orEmpty()
        return value.isNotEmpty() && value != "-"
    }

    /**
     * Whether [code] is a usable entry code for [url]: it must be present, and
     * on a URL with a slug it must also match the entry code pattern.
     */
    fun isEntryCodeFor(code: String?, url: String?): Boolean {
        if (!hasCode(code)) return false
        if (urlSlug(url) != null && !entryCodeRegex.matches(code!!.trim())) return false
        return true
    }

    /** The entry code, or "-" when it isn't one for [url]. */
    fun entryCodeOrDash(code: String?, url: String?): String =
        if (isEntryCodeFor(code, url)) code!! else "-"

    // ---- Merge helpers -----------------------------------------------------

    fun recency(item: GiveawayItem): Instant {
        DateUtils.parseInstantUtc(item.historySince)?.let { return it }
        DateUtils.parseInstantUtc(item.lastChecked)?.let { return it }
        return Instant.MIN
    }

    /** A month after the giveaway date if that is before [now], else [now]. */
    fun firstSeenEnded(url: String?, now: Instant): Instant {
        val date = giveawayDate(url)
        if (date == LocalDate.MIN) return now
        val endWindow = date.plusMonths(1).atStartOfDay(ZoneOffset.UTC).toInstant()
        return if (endWindow.isBefore(now)) endWindow else now
    }

    fun hasValue(value: String?): Boolean = !value.isNullOrBlank() && value.trim() != "-"

    // ---- Repair ------------------------------------------------------------

    /** Keeps the latest-dated giveaway per host. */
    fun latestPerCreator(items: List<GiveawayItem>): List<GiveawayItem> {
        val byCreator = LinkedHashMap<String, GiveawayItem>()
        for (item in items) {
            val key = hostKey(item.url)
            val current = byCreator[key]
            if (current == null || isNewer(item, current)) {
                byCreator[key] = item
            }
        }
        return byCreator.values.toList()
    }

    // A is newer than B if it's dated later (by URL date), or, when the dates
    // are equal (or unknown), by recency.
    private fun isNewer(a: GiveawayItem, b: GiveawayItem): Boolean {
        val byDate = giveawayDate(a.url).compareTo(giveawayDate(b.url))
        if (byDate != 0) return byDate > 0
        return recency(a).isAfter(recency(b))
    }

    /**
     * Clears codes that aren't entry codes on giveaways with a slug, and rebuilds
     * the entry code of ended ones from the prefix used by another giveaway of
     * the same host. Returns the data and whether anything changed.
     */
    fun repairEntryCodes(data: AppData): Pair<AppData, Boolean> {
        val codeByCreator = HashMap<String, String>()
        for (item in data.items) {
            if (!isEntryCodeFor(item.promoCode, item.url) || urlSlug(item.url) == null) continue
            val match = entryCodeRegex.matchEntire(item.promoCode.trim()) ?: continue
            codeByCreator[hostKey(item.url)] = match.groupValues[1]
        }

        var changed = false
        val items = data.items.map { item ->
            val slug = urlSlug(item.url) ?: return@map item // no slug in URL: leave untouched
            var repaired = item

            if (hasCode(repaired.promoCode) && !isEntryCodeFor(repaired.promoCode, repaired.url)) {
                repaired = repaired.copy(
                    promoCode = "-",
                    minimumDeposit = if (datedSuffixRegex.containsMatchIn(repaired.promoCode.trim())) {
                        "-"
                    } else {
                        repaired.minimumDeposit
                    }
                )
                changed = true
            }

            val codePrefix = codeByCreator[hostKey(repaired.url)]
            if (!hasCode(repaired.promoCode) && repaired.status.equals("ended", ignoreCase = true) && codePrefix != null) {
                repaired = repaired.copy(promoCode = "$codePrefix-$slug")
                changed = true
            }

            repaired
        }

        return data.copy(items = items) to changed
    }

    /** Inferred creator label (known domain, else [code], else the host's first label). */
    fun inferCreator(url: String?, code: String?): String {
        return try {
            val uri = URI(url.orEmpty())
            val host = uri.host.orEmpty().lowercase()
            val domain = if (host.startsWith("www.")) host.substring(4) else host

            domainCreators[domain]?.let { return it }

            if (!code.isNullOrBlank()) return code

            val firstLabel = domain
                .split('.')
                .firstOrNull()
                .orEmpty()
                .replace('-', ' ')
                .replace('_', ' ')

            if (firstLabel.isNotEmpty()) {
                val words = firstLabel
                    .split(' ')
                    .filter { it.isNotEmpty() }
                    .joinToString(" ") { it.capitalizeFirst() }
                if (words.isNotEmpty()) return words
            }

            "Unknown"
        } catch (_: Exception) {
            if (code.isNullOrBlank()) "Unknown" else code
        }
    }
}
