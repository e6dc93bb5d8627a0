/*
 * Finds giveaway pages, checks them, and merges what it learns into the saved data. Candidate URLs
 * come from saved items, date-based slug probes on known creator hosts, and discovery sources
 * (channel previews, video and web search results, partner social pages). validateCandidate
 * fetches and parses each candidate, rendering the page through WebRenderer when entry details or
 * a deadline are missing. Every scan entry point holds scanMutex and runs in a fixed order:
 * validate, retry unreachable pages, mergeItems, fill missing prize pools, refresh quizzes, then
 * checkWins. The volatile phase and the atomic counters are shared by all of these and are read by
 * currentProgress.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.data.ActivityLog
import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.Candidate
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.util.DateUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * A singleton, so its counters, per-host semaphores and vanity cache persist across scans for the
 * life of the process.
 */
object ScannerEngine {
    /**
     * fetchPage makes up to this many attempts, retrying on exceptions and on 429 or 5xx answers;
     * whatever the last attempt returns is passed back as is.
     */
    private const val FETCH_ATTEMPTS = 3
    /**
     * A 2 MiB cap (2 × 1024 × 1024) for discovery pages read through getStringSafe.
     */
    private const val MAX_DISCOVERY_BYTES = 2097152
    /**
     * A 1 MiB cap for giveaway pages and winners lists; anything past it is dropped unread.
     */
    private const val MAX_PAGE_BYTES = 1048576

    /**
     * Set once per deep scan, after retries, from discoveryFailuresCounter: the number of sources
     * that answered 429 or 5xx or threw.
     */
    @Volatile
    var lastDiscoveryFailures = 0
        private set

    /**
     * Set by findOldGiveaways to the number of probed pages that turned out active or ended.
     */
    @Volatile
    var lastOldGiveawaysFound = 0
        private set

    /**
     * Set by retryUnreachable to the number of items still unreachable after its three rounds;
     * deepScan and findOldGiveaways reset it to 0 first.
     */
    @Volatile
    var lastUnreachable = 0
        private set

    /**
     * When true, validateCandidate never calls WebRenderer, so only fields parsed from the static
     * HTML are used.
     */
    @Volatile
    var quickRefresh = false

    /**
     * When true, needsDeadlineRender always asks for a render on active pages whose HTML lacks a
     * deadline, and validateCandidate clears WebRenderer's cache for the URL before rendering.
     */
    @Volatile
    var recheckDeadlines = false

    /**
     * Merged with the built-in creator names in partnerSearchNames; each name costs one web search
     * in discoverPartnerSocials.
     */
    private val featuredPartnerNames = listOf(
        "ENCE", "G2 Esports", "HLTV", "GamerLegion", "Team Vitality", "James BanKs", "apEX", "karrigan",
        "Mauisnake", "Anders Blume", "Astralis", "9INE", "Virre CS2",
    )

    /**
     * Matches http(s) links to a fixed list of social, video and chat hosts, with the path running
     * up to whitespace, a quote, an angle bracket or a backslash; extractSocialUrls trims trailing
     * punctuation afterwards.
     */
    private val socialUrlRegex = Regex(
        "https?://(?:www\\.)?(?:(?:youtube\\.com|youtu\\.be)/[^\\s\"'<>\\\\]+|(?:x\\.com|twitter\\.com)/[^\\s\"'<>\\\\]+|t\\.me/[^\\s\"'<>\\\\]+|(?:discord\\.gg|discord\\.com)/[^\\s\"'<>\\\\]+|instagram\\.com/[^\\s\"'<>\\\\]+|tiktok\\.com/[^\\s\"'<>\\\\]+|twitch\\.tv/[^\\s\"'<>\\\\]+|kick\\.com/[^\\s\"'<>\\\\]+|facebook\\.com/[^\\s\"'<>\\\\]+|threads\\.net/[^\\s\"'<>\\\\]+)",
        RegexOption.IGNORE_CASE,
    )

    /**
     * Captures the 11-character id from each "videoId" JSON field embedded in a search results
     * page.
     */
    internal val videoIdRegex = Regex("\"videoId\":\"([A-Za-z0-9_-]{11})\"")

    /**
     * Held for the whole run of deepScan, findOldGiveaways, refreshSaved and validateMany, so only
     * one of them runs at a time and they never share the counters or phase; the Mutex is not
     * reentrant, so none of them may call another.
     */
    val scanMutex: Mutex = Mutex()

    /**
     * Guards hostGates, which is a plain HashMap reached from many coroutines on the IO
     * dispatcher.
     */
    private val hostGatesLock = Any()
    /**
     * One semaphore per host, created on first use with the permit count passed at that time; it
     * is kept for later scans and never resized.
     */
    private val hostGates = HashMap<String, Semaphore>()

    /**
     * Human-readable status shown by currentProgress; each entry point sets it back to "Idle" in a
     * finally block.
     */
    @Volatile
    var phase = "Idle"
        internal set

    /**
     * Number of validateCandidate calls currently inside their permit.
     */
    private val activeChecksCounter = AtomicInteger(0)
    /**
     * checksDone and checksTotal drive the progress count; totals are added as each batch is
     * queued, so the total can grow during a scan.
     */
    internal val checksDoneCounter = AtomicInteger(0)
    internal val checksTotalCounter = AtomicInteger(0)
    /**
     * Number of discovery fetches that finished, counted in getStringSafe whether they succeeded
     * or not.
     */
    private val sourcesReadCounter = AtomicInteger(0)
    private val discoveryFailuresCounter = AtomicInteger(0)

    /**
     * archiveSlugs walks back month by month and stops once a month starts before this date.
     */
    val ARCHIVE_START: LocalDate = LocalDate.of(2024, 12, 1)

    // How long after a giveaway ends its winners list is still worth checking.
    private val RESULTS_WAIT: Duration = Duration.ofDays(14)

    /**
     * Maps a vanity profile name to its resolved identity key; failed lookups are stored too, as
     * the unresolved "vanity:" key, so a cached name is not looked up again.
     */
    private val vanityCache = ConcurrentHashMap<String, String>()

    private fun buildProbeUrl(host: String, slug: String) = "https://$host/$slug/"

    internal fun addDiscoveredDomainProbes(output: MutableList<Candidate>) {
        val hosts = LinkedHashSet<String>()
        // Iterates over a snapshot because the loop below appends to the same list.
        for (candidate in output.toList()) {
            try {
                // A URL that URI cannot parse throws and is skipped by the empty catch; a URI with
                // no host becomes an empty string, which never ends with ".club".
                var host = URI(candidate.url).host.orEmpty().lowercase(Locale.ROOT)
                if (host.startsWith("www.")) host = host.substring(4)
                if (host.endsWith(".club")) hosts.add(host)
            } catch (ignored: Exception) {
            }
        }
        val slugs = fastProbeSlugs()
        for (host in hosts) {
            // The creator is inferred from the bare host root, since the probes are not tied to
            // any one discovered page.
            val creator = GiveawayInfo.inferCreator("https://$host/", null)
            for (slug in slugs) output.add(Candidate(creator, buildProbeUrl(host, slug), "discovered-domain-probe"))
        }
    }

    /**
     * Reads the winners list of each ended giveaway and records which prizes went to the user's
     * Steam identity; items are replaced in place, so callers must pass the list they will save.
     */
    private suspend fun checkWins(items: MutableList<GiveawayItem>, settings: AppSettings) {
        val steamIdentity = settings.steamIdentity
        if (steamIdentity.isBlank()) return
        val key = resolveIdentityKey(steamIdentity, settings)
        // An identity that yields no key means nothing can be matched, so no pages are fetched.
        if (key.isEmpty()) return
        val cutoff = Instant.now().minus(RESULTS_WAIT)
        // Items last checked under a different identity are always rechecked; for the same
        // identity, only items without a recorded result whose recency falls within RESULTS_WAIT
        // qualify, and an unknown recency (Instant.MIN) counts as too old.
        val pending = items.indices.filter { index ->
            val item = items[index]
            if (!item.status.equals("ended", ignoreCase = true)) return@filter false
            if (item.winIdentity == key) {
                // Already checked for this identity: only re-check recent ones that have no result yet.
                val recency = GiveawayInfo.recency(item)
                if (item.resultsCheckedAt != null || recency == Instant.MIN || !recency.isAfter(cutoff)) {
                    return@filter false
                }
            }
            true
        }
        if (pending.isEmpty()) return
        phase = "Checking winners lists for your prizes"
        ActivityLog.write("WINS", "Checking ${pending.size} ended giveaway(s) for your prizes")
        // Added on top of the checks already counted in this scan, so the progress total keeps
        // growing rather than restarting.
        checksTotalCounter.addAndGet(pending.size)
        // A local gate caps the number of winners-list fetches in flight; the per-host gate in
        // fetchPage still applies beneath it.
        val gate = Semaphore(settings.probeConcurrency)
        val lists = coroutineScope {
            pending.map { index ->
                async {
                    gate.withPermit {
                        try {
                            // requireSamePage is false, so the winners list is read even when the
                            // URL redirects.
                            val page = fetchPage(items[index].url, MAX_PAGE_BYTES, false, settings)
                            // A non-2xx status yields null, which leaves the item untouched below.
                            if (page.status in 200..299) WinCheck.parseWinners(page.body.orEmpty()) else null
                        } catch (failure: CancellationException) {
                            throw failure
                        } catch (failure: Exception) {
                            null
                        } finally {
                            // Counted in finally so that failed fetches still advance the
                            // progress.
                            checksDoneCounter.incrementAndGet()
                        }
                    }
                }
            }.awaitAll()
        }
        val now = DateUtils.nowUtcIso()
        var newWins = 0
        // lists follows the order of pending because awaitAll keeps the order of its inputs.
        pending.forEachIndexed { position, index ->
            val winners = lists[position] ?: return@forEachIndexed
            // The identity is stamped even when the winners list is empty, but resultsCheckedAt is
            // only set for a non-empty list, so an empty list inside the wait window is fetched
            // again next time.
            var item = items[index].copy(winIdentity = key)
            if (winners.isNotEmpty()) {
                // Prizes from every matching entry are joined, for example "Knife; Case"; a user
                // who did not win gets an empty string, which still marks the results as checked.
                val prizes = winners.filter { WinCheck.isWinFor(it, key) }.joinToString("; ", transform = ::winnerPrizeText)
                if (prizes.isNotEmpty()) {
                    val wonPrize = item.wonPrize
                    // A win is only announced when no prize was recorded before, so rechecks do
                    // not log it twice.
                    if (wonPrize.isNullOrEmpty()) {
                        newWins++
                        ActivityLog.write("WON", "${item.creator} ${item.url} \u2014 $prizes")
                    }
                }
                item = item.copy(wonPrize = prizes, resultsCheckedAt = now)
            }
            items[index] = item
        }
        ActivityLog.write("WINS", "Winners lists checked; $newWins new win(s)")
    }

    /**
     * One concurrent task per partner name: a web search, then each social link found in the
     * results is fetched in turn and scanned for giveaway URLs tagged "social:<name>"; a failed
     * fetch gives an empty string and so no candidates.
     */
    internal suspend fun discoverPartnerSocials(settings: AppSettings): List<Candidate> = coroutineScope {
        partnerSearchNames().map { name ->
            async {
                val query = URLEncoder.encode("$name skin.club", "UTF-8")
                val results = getStringSafe("https://html.duckduckgo.com/html/?q=$query", settings)
                extractSocialUrls(results).flatMap { social ->
                    extractDirectUrls(getStringSafe(social, settings), "social:$name")
                }
            }
        }.awaitAll().flatten()
    }

    /**
     * Reads the public web preview of each channel one after the other; each page's links are
     * tagged with its channel name.
     */
    internal suspend fun discoverTelegram(settings: AppSettings): List<Candidate> {
        val output = ArrayList<Candidate>()
        for (channel in listOf("skinclubcreatorsgiveaway", "skinclubcs2")) {
            val body = getStringSafe("https://t.me/s/$channel", settings)
            output += extractDirectUrls(body, "telegram:$channel")
        }
        return output
    }

    /**
     * A single web search whose result page is scanned directly for giveaway URLs.
     */
    internal suspend fun discoverWeb(settings: AppSettings): List<Candidate> = coroutineScope {
        val query = URLEncoder.encode("skin.club giveaway", "UTF-8")
        val results = getStringSafe("https://html.duckduckgo.com/html/?q=$query", settings)
        extractDirectUrls(results, "web")
    }

    /**
     * Collects video ids from one search page, dropping repeats while keeping their order, then
     * fetches every watch page at the same time and gathers the giveaway links found in each.
     */
    /** The video id of a videoIdRegex match. */
    @JvmStatic
    fun mapMatch(match: MatchResult): String = match.groupValues[1]

    @JvmStatic
    fun winnerPrizeText(winner: WinCheck.Winner): String = winner.prize

    internal suspend fun discoverYoutube(settings: AppSettings): List<Candidate> = coroutineScope {
        val query = URLEncoder.encode("skin.club giveaway", "UTF-8")
        val results = getStringSafe("https://www.youtube.com/results?search_query=$query", settings)
        val videoIds = videoIdRegex.findAll(results).map(::mapMatch).toCollection(LinkedHashSet())
        videoIds.map { id ->
            async { extractDirectUrls(getStringSafe("https://www.youtube.com/watch?v=$id", settings), "youtube:$id") }
        }.awaitAll().flatten()
    }

    /**
     * A blocking GET that follows redirects by hand. Each hop opens a new connection, and the
     * finally block disconnects it even when the loop continues to the next hop. The body is only
     * read for a 2xx answer, and when requireSamePage is set, only if the final URL keeps the
     * giveaway key of the starting URL.
     */
    internal fun executeHttpGet(url: String, bytes: Int, requireSamePage: Boolean, timeoutMs: Int): PageFetch {
        var current = url
        var hop = 0
        while (true) {
            val connection = (URI(current).toURL().openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                // Automatic redirects are off so that every hop's URL can be tracked and compared
                // with the starting URL.
                instanceFollowRedirects = false
                connectTimeout = timeoutMs
                readTimeout = timeoutMs
                setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/152 Safari/537.36",
                )
                setRequestProperty("Accept-Language", "en-US,en;q=0.9")
                // Because compressed encodings are offered here, the body is decompressed below
                // according to Content-Encoding.
                setRequestProperty("Accept-Encoding", "gzip, deflate")
            }
            try {
                val code = connection.responseCode
                // Redirects are followed by hand, at most 8 hops.
                if (code in 300..399 && hop < 8) {
                    val location = connection.getHeaderField("Location")
                    if (!location.isNullOrBlank()) {
                        // A relative Location such as "/x/" is resolved against the current hop's
                        // URL.
                        current = URI(current).resolve(location).toString()
                        hop++
                        continue
                    }
                }
                connection.url?.toString()?.let { current = it }
                // The starting url is compared with the final one, so a redirect to a different
                // giveaway or to the homepage still returns its status and final URL but carries
                // no body.
                val body = if (code in 200..299 && (!requireSamePage ||
                        GiveawayInfo.giveawayKey(url).equals(GiveawayInfo.giveawayKey(current), ignoreCase = true))
                ) {
                    val input = connection.inputStream
                    val wrapped = when (connection.contentEncoding?.lowercase(Locale.ROOT)) {
                        "gzip" -> GZIPInputStream(input)
                        "deflate" -> InflaterInputStream(input)
                        else -> input
                    }
                    // use closes the possibly wrapped stream once up to the byte cap has been
                    // read.
                    wrapped.use { readBodyCapped(it, connection.contentType, bytes) }
                } else null
                return PageFetch(code, current, body)
            } finally {
                connection.disconnect()
            }
        }
    }

    /**
     * Pulls the charset out of a Content-Type such as text/html; charset="utf-8"; a missing,
     * unknown or illegal name gives null, and the caller falls back to UTF-8.
     */
    private fun extractCharset(contentType: String?): Charset? {
        if (contentType.isNullOrBlank()) return null
        val match = Regex("charset\\s*=\\s*[\"']?([A-Za-z0-9._-]+)", RegexOption.IGNORE_CASE)
            .find(contentType) ?: return null
        return try {
            Charset.forName(match.groupValues[1])
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Finds giveaway URLs in a page and drops repeats within that page by giveaway key; pages
     * without ".club" are rejected before the costly normalisation, and matches whose key is empty
     * are discarded.
     */
    internal fun extractDirectUrls(html: String?, source: String): List<Candidate> {
        if (html.isNullOrEmpty()) return emptyList()
        if (!html.contains(".club")) return emptyList()
        val text = normalizeDiscoveryHtml(html)
        return sequence {
            val seen = HashSet<String>()
            for (match in ScannerParsing.directUrlRegex.findAll(text)) {
                val raw = HtmlEntities.decode(match.groupValues[0])
                val cleaned = GiveawayInfo.cleanDiscoveredUrl(raw)
                val key = GiveawayInfo.giveawayKey(cleaned)
                if (key.isEmpty() || !seen.add(key)) continue
                yield(Candidate(GiveawayInfo.inferCreator(cleaned, null), cleaned, source))
            }
        }.toList()
    }

    /**
     * Collects social links in first-seen order, dropping case-insensitive repeats while keeping
     * the first spelling; null or empty input gives an empty list.
     */
    internal fun extractSocialUrls(html: String?): List<String> {
        val text = normalizeDiscoveryHtml(html)
        val output = mutableListOf<String>()
        val seen = HashSet<String>()
        for (match in socialUrlRegex.findAll(text)) {
            val url = HtmlEntities.decode(match.value).trim().trimEnd('.', ',', ';', ')', ']', '}')
            if (url.isEmpty() || !seen.add(url.lowercase(Locale.ROOT))) continue
            output += url
        }
        return output
    }

    /**
     * Builds ddMMyy slugs for today and the 8 days before it, plus the 1st and 2nd of four months.
     * The set drops repeats: on the 2nd, today and yesterday already appear in the monthly list,
     * so 15 slugs remain instead of 17.
     */
    internal fun fastProbeSlugs(): List<String> {
        val today = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("ddMMyy", Locale.US)
        val output = LinkedHashSet<String>()
        repeat(9) { output.add(formatter.format(today.minusDays(it.toLong()))) }
        // Next month, this month and the two before it.
        for (monthOffset in -1L until 3L) {
            val month = today.minusMonths(monthOffset).withDayOfMonth(1)
            for (day in 1..2) output.add(formatter.format(month.withDayOfMonth(day)))
        }
        return output.toList()
    }

    /**
     * Runs on the IO dispatcher and holds one per-host permit across all attempts, backoff delays
     * included, so retries do not let more requests reach that host.
     */
    internal suspend fun fetchPage(url: String, bytes: Int, requireSamePage: Boolean, settings: AppSettings): PageFetch =
        withContext(Dispatchers.IO) {
            hostGate(url, settings.perHostConcurrency).withPermit {
                var lastFailure: Exception? = null
                for (attempt in 1..FETCH_ATTEMPTS) {
                    try {
                        val page = executeHttpGet(url, bytes, requireSamePage, settings.httpTimeoutSeconds * 1000)
                        // Attempts 1 and 2 return at once unless the status is 429 or 5xx; attempt
                        // 3 returns any status. So 503, 503, 200 returns the 200, and three 503s
                        // return the last 503.
                        if (attempt == FETCH_ATTEMPTS || (page.status != 429 && page.status < 500)) {
                            return@withContext page
                        }
                    } catch (failure: CancellationException) {
                        throw failure
                    } catch (failure: Exception) {
                        lastFailure = failure
                    }
                    // The backoff grows: 500 ms after the first attempt and 1000 ms after the
                    // second.
                    if (attempt < FETCH_ATTEMPTS) delay(500L * attempt)
                }
                throw lastFailure ?: IOException("Request failed")
            }
        }

    /**
     * Active items without a prize pool get their page fetched again and parsed only for the pool;
     * a fetch or parse failure leaves the item unchanged.
     */
    private suspend fun fillMissingPrizePools(items: MutableList<GiveawayItem>, settings: AppSettings) {
        coroutineScope {
            val gate = Semaphore(settings.probeConcurrency)
            val missing = items.indices.filter {
                items[it].status.equals("active", ignoreCase = true) && !GiveawayInfo.hasValue(items[it].prizePool)
            }
            val found = missing.map { index ->
                async {
                    gate.withPermit {
                        try {
                            val page = fetchPage(items[index].url, MAX_PAGE_BYTES, true, settings)
                            ScannerParsing.parsePage(page.body.orEmpty()).prizePool
                        } catch (failure: CancellationException) {
                            throw failure
                        } catch (failure: Exception) {
                            null
                        }
                    }
                }
            }.awaitAll()
            // found is aligned by position with missing, and only a pool that holds a value
            // overwrites the item.
            missing.forEachIndexed { position, index ->
                val prizePool = found[position]
                if (prizePool != null && GiveawayInfo.hasValue(prizePool)) {
                    items[index] = items[index].copy(prizePool = prizePool)
                }
            }
        }
    }

    /**
     * One probe per built-in creator host for each fast slug; the "domain-probe" source marks them
     * as guesses in validateCandidate.
     */
    private fun generatedCandidates(): List<Candidate> {
        val slugs = fastProbeSlugs()
        return GiveawayInfo.builtInCreators.flatMap { (creator, host) ->
            slugs.map { Candidate(creator, buildProbeUrl(host, it), "domain-probe") }
        }
    }

    /**
     * Never throws except on cancellation: a failure or non-2xx answer gives an empty string. Only
     * 429, 5xx and exceptions raise the discovery failure count, so a 404 is logged but not
     * counted.
     */
    internal suspend fun getStringSafe(url: String, settings: AppSettings): String {
        return try {
            ActivityLog.write("SOURCE", "Fetching $url")
            val response = fetchPage(url, MAX_DISCOVERY_BYTES, false, settings)
            if (response.status in 200..299) {
                val body = response.body.orEmpty()
                ActivityLog.write("SOURCE", "Received ${body.length} characters from $url")
                body
            } else {
                ActivityLog.write("ERROR", "HTTP ${response.status} fetching $url")
                if (response.status == 429 || response.status >= 500) discoveryFailuresCounter.incrementAndGet()
                ""
            }
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            discoveryFailuresCounter.incrementAndGet()
            ActivityLog.write("ERROR", "Source failed after retries: $url \u2014 ${failure.message}")
            ""
        } finally {
            // Counted in finally, so the sources-read total includes failed sources.
            sourcesReadCounter.incrementAndGet()
        }
    }

    /**
     * Hosts are grouped by GiveawayInfo.hostKey; the permits argument only matters the first time
     * a host is seen.
     */
    internal fun hostGate(url: String, permits: Int): Semaphore {
        val host = GiveawayInfo.hostKey(url)
        return synchronized(hostGatesLock) {
            hostGates.getOrPut(host) { Semaphore(permits) }
        }
    }

    /**
     * Decides whether a render is needed to find a deadline. Inactive pages and pages whose HTML
     * already had one never render. With no deadline even after carrying one forward, a page
     * renders unless it was rendered within the retry window, or when forced. A deadline known
     * only from earlier data is re-rendered when forced, never rendered, or last rendered longer
     * ago than recheckInterval: with 60 minutes and a render 90 minutes ago, it renders.
     */
    private fun needsDeadlineRender(
        active: Boolean,
        pageHadDeadline: Boolean,
        hasDeadline: Boolean,
        lastRendered: Instant?,
        recentlyRendered: Boolean,
        recheck: Boolean,
        recheckInterval: Duration,
        now: Instant,
    ): Boolean =
        when {
            !active || pageHadDeadline -> false
            !hasDeadline -> !recentlyRendered || recheck
            else -> recheck || lastRendered == null || Duration.between(lastRendered, now) > recheckInterval
        }

    /**
     * Undoes JSON escapes for slash, colon and ampersand, then HTML entities, then URL encoding,
     * so that escaped links in scripts match the URL regexes; if URL decoding throws, the
     * entity-decoded text is used.
     */
    private fun normalizeDiscoveryHtml(value: String?): String {
        if (value == null) return ""
        var text = value.replace("\\u002F", "/").replace("\\u002f", "/")
        text = text.replace("\\u003A", ":").replace("\\u003a", ":")
        text = text.replace("\\u0026", "&").replace("\\/", "/")
        text = HtmlEntities.decode(text)
        return try {
            HtmlEntities.urlDecode(text)
        } catch (ignored: Exception) {
            text
        }
    }

    /**
     * The set drops exact duplicate names, and sorting ignores case so the searches always come in
     * the same order.
     */
    internal fun partnerSearchNames(): List<String> {
        val names = linkedSetOf<String>()
        names += GiveawayInfo.builtInCreators.keys
        names += featuredPartnerNames
        return names.sortedWith(String.CASE_INSENSITIVE_ORDER)
    }

    /**
     * Reads in 16 KiB chunks and never asks for more than the remaining budget; a 1 MiB cap takes
     * 64 full reads and then stops. A cut in the middle of a multibyte character decodes to a
     * replacement character.
     */
    private fun readBodyCapped(stream: InputStream, contentType: String?, maxBytes: Int): String {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16 * 1024)
        var total = 0
        while (total < maxBytes) {
            val read = stream.read(buffer, 0, minOf(buffer.size, maxBytes - total))
            if (read <= 0) break
            output.write(buffer, 0, read)
            total += read
        }
        return String(output.toByteArray(), extractCharset(contentType) ?: StandardCharsets.UTF_8)
    }

    /**
     * Revalidates every saved quiz as a candidate, using the old entries for carried-over fields;
     * returns null for an empty list so the caller keeps the old quizzes, and otherwise the whole
     * list is replaced in its original order.
     */
    private suspend fun refreshQuizzes(current: List<GiveawayItem>, settings: AppSettings): List<GiveawayItem>? =
        coroutineScope {
            if (current.isEmpty()) return@coroutineScope null
            checksTotalCounter.addAndGet(current.size)
            val gate = Semaphore(settings.probeConcurrency)
            val byKey = current.associateBy { GiveawayInfo.giveawayKey(it.url) }
            current.map { quiz ->
                async {
                    validateCandidate(Candidate(quiz.creator, quiz.url, quiz.source ?: "saved"), gate, byKey, settings)
                }
            }.awaitAll()
        }

    /**
     * Called at the start of each entry point; later phases only add to the total.
     */
    private fun resetChecks(total: Int) {
        checksDoneCounter.set(0)
        checksTotalCounter.set(total)
    }

    /**
     * Keys that do not start with "vanity:" are returned unchanged. A vanity name is looked up
     * through the profile's XML form and becomes "id:<64-bit id>" when the id regex matches;
     * otherwise the vanity key is kept, and either result is cached.
     */
    private suspend fun resolveIdentityKey(raw: String, settings: AppSettings): String {
        val key = WinCheck.identityKey(raw)
        if (!key.startsWith("vanity:")) return key
        val name = key.removePrefix("vanity:")
        vanityCache[name]?.let { return it }
        var resolved = key
        try {
            val page = fetchPage(
                "https://steamcommunity.com/id/${URLEncoder.encode(name, "UTF-8")}/?xml=1",
                256 * 1024,
                false,
                settings,
            )
            WinCheck.steamXmlId64Regex.find(page.body ?: "")?.let { resolved = "id:${it.groupValues[1]}" }
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            ActivityLog.write("WARN", "Could not look up the Steam profile $name: ${failure.message}")
        }
        vanityCache[name] = resolved
        return resolved
    }

    /**
     * Up to three rounds of rechecking items still marked unreachable, waiting 2, 4 and then 6
     * seconds before each round and using a fixed 4-permit gate; results replace items in place,
     * so later merges see the latest outcome.
     */
    private suspend fun retryUnreachable(
        items: MutableList<GiveawayItem>,
        phaseName: String,
        current: Map<String, GiveawayItem>,
        settings: AppSettings,
    ) {
        repeat(3) { attempt ->
            val index = items.indices.filter { items[it].unreachable }
            // return@repeat only ends this round, but once nothing is unreachable, every later
            // round also finds nothing.
            if (index.isEmpty()) return@repeat
            phase = "$phaseName: re-checking ${index.size} unreachable pages (round ${attempt + 1} of 3)"
            ActivityLog.write("SCAN", "${index.size} pages could not be read; checking them again (round ${attempt + 1} of 3)")
            checksTotalCounter.addAndGet(index.size)
            delay(2_000L * (attempt + 1))
            val gate = Semaphore(4)
            val redone = coroutineScope {
                index.map { i ->
                    async {
                        val item = items[i]
                        validateCandidate(Candidate(item.creator, item.url, item.source ?: "saved"), gate, current, settings)
                    }
                }.awaitAll()
            }
            for (k in index.indices) items[index[k]] = redone[k]
        }
        // Counted after the last round, so only items that failed every round are reported.
        lastUnreachable = items.count { it.unreachable }
        items.filter { it.unreachable }.forEach {
            ActivityLog.write("WARN", "Could not reach after retries: ${it.url} (${it.error})")
        }
    }

    /**
     * Folds a finished scan result into data that may have changed meanwhile. Items are matched by
     * giveaway key; a match takes the listed fields from the result but keeps its old prize pool
     * when the new one is empty, and fields not listed keep their old values. An empty quiz list
     * or a null scan time in the result keeps the existing one. Archived hosts are merged without
     * case-sensitive duplicates, keeping the existing spelling first.
     */
    fun applyScanResults(existing: AppData, result: AppData): AppData {
        val output = existing.items.toMutableList()
        val index = HashMap<String, Int>()
        for (i in output.indices) {
            val key = GiveawayInfo.giveawayKey(output[i].url)
            if (key.isNotEmpty()) index[key] = i
        }
        for (item in result.items) {
            val key = GiveawayInfo.giveawayKey(item.url)
            if (key.isEmpty()) continue
            val existingIndex = index[key]
            if (existingIndex == null) {
                output.add(item)
                index[key] = output.size - 1
            } else {
                val old = output[existingIndex]
                output[existingIndex] = old.copy(
                    creator = item.creator,
                    url = item.url,
                    status = item.status,
                    ticket = item.ticket,
                    promoCode = item.promoCode,
                    minimumDeposit = item.minimumDeposit,
                    prizePool = if (GiveawayInfo.hasValue(item.prizePool)) item.prizePool else old.prizePool,
                    deadline = item.deadline,
                    lastChecked = item.lastChecked,
                    source = item.source,
                    error = item.error,
                    historySince = item.historySince,
                    renderedAt = item.renderedAt,
                    wonPrize = item.wonPrize,
                    resultsCheckedAt = item.resultsCheckedAt,
                    winIdentity = item.winIdentity,
                )
            }
        }
        return existing.copy(
            items = output,
            quizzes = result.quizzes.ifEmpty { existing.quizzes },
            lastScan = result.lastScan ?: existing.lastScan,
            lastDeepScan = result.lastDeepScan ?: existing.lastDeepScan,
            archivedHosts = (existing.archivedHosts + result.archivedHosts).distinctBy { it.lowercase(Locale.ROOT) },
        )
    }

    /**
     * For each distinct ".club" host that is neither archived nor already in addedSites, records
     * host to creator in addedSites and adds one "archive-probe" per archive slug; addedSites is
     * both an output and the duplicate filter, and archivedHosts is expected in lowercase, as
     * callers pass it.
     */
    fun archiveCandidates(
        existing: List<Candidate>,
        archivedHosts: Set<String>,
        addedSites: MutableMap<String, String>,
    ): List<Candidate> {
        val slugs = archiveSlugs()
        val output = mutableListOf<Candidate>()
        for (candidate in existing) {
            val host = GiveawayInfo.hostKey(candidate.url)
            if (!host.endsWith(".club") || host in archivedHosts || host in addedSites) continue
            val creator = GiveawayInfo.inferCreator("https://$host/", candidate.creator)
            addedSites[host] = creator
            output += slugs.map { Candidate(creator, buildProbeUrl(host, it), "archive-probe") }
        }
        return output
    }

    /**
     * Gives the 1st, 2nd and 3rd of every month from the current month back to ARCHIVE_START's
     * month, newest first; 4 months give 12 slugs, and a date before ARCHIVE_START gives none.
     */
    fun archiveSlugs(today: LocalDate = LocalDate.now()): List<String> {
        val formatter = DateTimeFormatter.ofPattern("ddMMyy", Locale.US)
        val output = ArrayList<String>()
        var month = today.withDayOfMonth(1)
        while (!month.isBefore(ARCHIVE_START)) {
            for (day in 1..3) output.add(formatter.format(month.withDayOfMonth(day)))
            month = month.minusMonths(1)
        }
        return output
    }

    /**
     * Zero or a negative interval turns automatic runs off. An automatic run inside the interval
     * blocks another; after that, a run is due when lastDeepScan is null, does not parse, or is at
     * least one interval old. With 60 minutes, a last automatic run 2 hours ago and a manual one
     * 45 minutes ago, the answer is false.
     */
    fun autoDeepSearchDue(
        lastDeepScan: String?,
        lastAutoDeepScan: Instant?,
        intervalMinutes: Int,
        now: Instant,
    ): Boolean {
        if (intervalMinutes <= 0) return false
        if (lastAutoDeepScan != null && Duration.between(lastAutoDeepScan, now) < Duration.ofMinutes(intervalMinutes.toLong())) return false
        return lastDeepScan?.let { DateUtils.parseInstantUtc(it) }
            ?.let { Duration.between(it, now) >= Duration.ofMinutes(intervalMinutes.toLong()) }
            ?: true
    }

    /**
     * Each value is read on its own without a lock, so a snapshot taken mid-scan may mix moments
     * that are slightly apart.
     */
    fun currentProgress(): ScanProgress {
        return ScanProgress(
            phase,
            activeChecksCounter.get(),
            checksDoneCounter.get(),
            checksTotalCounter.get(),
            sourcesReadCounter.get(),
            WebRenderer.queuedRenders,
            WebRenderer.runningRenders,
        )
    }

    /**
     * Probes saved items, generated slugs and the hosts of saved items while the four discovery
     * sources run at the same time, then probes whatever discovery found, retries unreachable
     * pages, merges, fills prize pools, refreshes quizzes and checks wins.
     */
    suspend fun deepScan(input: AppData, settings: AppSettings): AppData = scanMutex.withLock {
        try {
            phase = "Deep Search: reading sources and checking pages"
            sourcesReadCounter.set(0)
            discoveryFailuresCounter.set(0)
            lastUnreachable = 0
            resetChecks(0)
            ActivityLog.write("SCAN", "Deep Search started: Telegram, YouTube, partner socials and web search")
            val existingItems = input.items
            // Saved keys let a previously known page stay in the results even when it now parses
            // as unknown or errors.
            val previousUrlKeys = existingItems.map { GiveawayInfo.giveawayKey(it.url) }.filter { it.isNotEmpty() }.toSet()
            val previousByKey = existingItems.associateBy { GiveawayInfo.giveawayKey(it.url) }
            // Ended giveaways are never probed again by a deep scan; checkWins handles them
            // afterwards.
            val knownEnded = existingItems.filter { it.status.equals("ended", ignoreCase = true) }
            val endedKeys = knownEnded.map { GiveawayInfo.giveawayKey(it.url) }.toSet()
            // Shared between the first batch and the follow-ups, so a discovered URL that was
            // already probed is not checked twice.
            val seenKeys = HashSet<String>()

            val fastConcurrency = Semaphore(settings.probeConcurrency)

            val knownCandidates = existingItems.map { item ->
                Candidate(item.creator, item.url, item.source?.ifBlank { "saved" } ?: "saved")
            }
            // Starts as a copy of the saved candidates so slug probes get added for their hosts;
            // the copies are then dropped as duplicates by seenKeys.
            val discoveredProbes = ArrayList(knownCandidates)
            addDiscoveredDomainProbes(discoveredProbes)
            val probeBatch = mutableListOf<Candidate>()
            probeBatch += knownCandidates
            probeBatch += generatedCandidates()
            probeBatch += discoveredProbes
            val validationBatch = probeBatch.mapNotNull { item ->
                val key = GiveawayInfo.giveawayKey(item.url)
                if (key.isEmpty() || key in endedKeys || !seenKeys.add(key)) {
                    null
                } else {
                    Candidate(item.creator, GiveawayInfo.cleanDiscoveredUrl(item.url), item.source)
                }
            }
            checksTotalCounter.addAndGet(validationBatch.size)
            // Probe checks start first and are not awaited before discovery finishes, so both run
            // together.
            val found = coroutineScope {
                val probes = validationBatch.map { item ->
                    async { validateCandidate(item, fastConcurrency, previousByKey, settings) }
                }
                val discovered = listOf(
                    async { discoverTelegram(settings) },
                    async { discoverYoutube(settings) },
                    async { this@ScannerEngine.discoverPartnerSocials(settings) },
                    async { this@ScannerEngine.discoverWeb(settings) },
                ).awaitAll().flatten().toMutableList()
                // Hosts found only during discovery also get slug probes.
                addDiscoveredDomainProbes(discovered)
                val followUps = ArrayList<Candidate>()
                for (item in discovered) {
                    val key = GiveawayInfo.giveawayKey(item.url)
                    if (key.isEmpty() || key in endedKeys || !seenKeys.add(key)) continue
                    followUps.add(Candidate(item.creator, GiveawayInfo.cleanDiscoveredUrl(item.url), item.source))
                }
                checksTotalCounter.addAndGet(followUps.size)
                val extra = followUps.map { item ->
                    async { validateCandidate(item, fastConcurrency, previousByKey, settings) }
                }
                (probes + extra).awaitAll().toMutableList()
            }
            retryUnreachable(found, "Deep Search", previousByKey, settings)
            lastDiscoveryFailures = discoveryFailuresCounter.get()
            // New pages that are neither active nor ended are dropped; pages that were already
            // saved are always kept.
            val probedItems = found.filter { item ->
                val key = GiveawayInfo.giveawayKey(item.url)
                item.status == "active" || item.status == "ended" || key in previousUrlKeys
            }
            val merged = input.items.toMutableList()
            mergeItems(merged, probedItems)
            fillMissingPrizePools(merged, settings)
            phase = "Deep Search: reading quizzes"
            val freshQuizzes = coroutineScope { refreshQuizzes(settings, input.quizzes) }
            val quizzes = freshQuizzes ?: input.quizzes
            checkWins(merged, settings)
            val now = DateUtils.nowUtcIso()
            ActivityLog.write("SCAN", "Deep Search complete; ${probedItems.size} useful results saved")
            // A deep scan also counts as a normal scan, so lastScan and lastDeepScan get the same
            // time.
            input.copy(items = merged, quizzes = quizzes, lastScan = now, lastDeepScan = now)
        } finally {
            phase = "Idle"
        }
    }

    /**
     * Probes the archive slugs on creator sites not yet archived, merges the active or ended pages
     * it finds, then reads winners lists. A host is marked archived only when none of its probes
     * stayed unreachable.
     */
    suspend fun findOldGiveaways(input: AppData, settings: AppSettings): AppData = scanMutex.withLock {
        try {
            phase = "Finding old giveaways"
            lastUnreachable = 0
            resetChecks(0)
            val existing = input.items
            // Generated candidates add the built-in creator hosts even when nothing from them has
            // been saved.
            val seedCandidates = existing.map { Candidate(it.creator, it.url, "saved") } + generatedCandidates()
            val addedSites = LinkedHashMap<String, String>()
            val archived = archiveCandidates(
                existing = seedCandidates,
                archivedHosts = input.archivedHosts.map { it.lowercase(Locale.ROOT) }.toHashSet(),
                addedSites = addedSites,
            )
            ActivityLog.write("SCAN", "Finding old giveaways on ${addedSites.size} creator site${if (addedSites.size == 1) "" else "s"}, back to December 2024")

            val current = existing.associateBy { GiveawayInfo.giveawayKey(it.url) }
            val seen = HashSet<String>()
            val probes = archived.filter { item ->
                val key = GiveawayInfo.giveawayKey(item.url)
                // Pages already saved are not probed again, and repeated keys are checked only
                // once.
                key.isNotEmpty() && key !in current && seen.add(key)
            }
            checksTotalCounter.addAndGet(probes.size)
            val fastConcurrency = Semaphore(settings.probeConcurrency)
            val found = coroutineScope {
                probes.map { item -> async { validateCandidate(item, fastConcurrency, current, settings) } }.awaitAll()
            }.toMutableList()
            retryUnreachable(found, "Finding old giveaways", current, settings)

            // Sites that could not be reached are not marked as archived, so they are tried again later.
            val unreachableHosts = found.filter { it.unreachable }.map { GiveawayInfo.hostKey(it.url) }.toHashSet()
            val archivedHosts = (input.archivedHosts + addedSites.keys.filter { it !in unreachableHosts })
                .distinctBy { it.lowercase(Locale.ROOT) }

            val probedItems = found.filter { item ->
                item.status == "active" || item.status == "ended"
            }
            lastOldGiveawaysFound = probedItems.size

            val merged = existing.toMutableList()
            mergeItems(merged, probedItems)
            phase = "Finding old giveaways: reading winners lists"
            checkWins(merged, settings)

            ActivityLog.write("SCAN", "Old-giveaway search complete; ${probedItems.size} giveaway page${if (probedItems.size == 1) "" else "s"} found")
            input.copy(items = merged, archivedHosts = archivedHosts)
        } finally {
            phase = "Idle"
        }
    }

    /**
     * Updates items in place by giveaway key. New keys are appended, and new ended items get a
     * historySince stamp. An unreachable update only refreshes lastChecked and error. If the
     * updates repeat a key, the later one is merged over the earlier. A matched item keeps its own
     * url, wonPrize, resultsCheckedAt and winIdentity.
     */
    fun mergeItems(items: MutableList<GiveawayItem>, updates: List<GiveawayItem>) {
        val index = HashMap<String, Int>()
        for (i in items.indices) {
            val key = GiveawayInfo.giveawayKey(items[i].url)
            if (key.isNotEmpty()) index[key] = i
        }
        val now = DateUtils.nowUtcIso()
        for (update in updates) {
            val key = GiveawayInfo.giveawayKey(update.url)
            if (key.isEmpty()) continue
            val existingIndex = index[key]
            if (existingIndex == null) {
                var item = update
                if (item.status.equals("ended", ignoreCase = true) && item.historySince.isNullOrBlank()) {
                    item = item.copy(historySince = GiveawayInfo.firstSeenEnded(item.url, Instant.now()).toString())
                }
                items.add(item)
                index[key] = items.size - 1
                continue
            }
            val old = items[existingIndex]
            if (update.unreachable) {
                items[existingIndex] = old.copy(lastChecked = update.lastChecked, error = update.error)
                continue
            }
            val wasEnded = old.status.equals("ended", ignoreCase = true)
            val nowEnded = update.status.equals("ended", ignoreCase = true)
            val deadlineDate = DateUtils.parseLocalDate(update.deadline)
            val deadlineAhead = deadlineDate != null && !deadlineDate.isBefore(LocalDate.now())
            // An ended giveaway only reopens when the page is active again with a deadline still ahead.
            val reopened = wasEnded && update.status.equals("active", ignoreCase = true) && deadlineAhead
            // For example, an old ended item with an update that is active but whose deadline was
            // yesterday keeps the ended status and old deadline; with a deadline of today, it
            // reopens.
            val keepOld = wasEnded && !nowEnded && !reopened
            val status = if (keepOld) old.status else update.status
            val deadline = if (keepOld) old.deadline else update.deadline
            // The update's code wins if it is a valid entry code for its URL, then the old code,
            // otherwise "-".
            val promoCode = when {
                GiveawayInfo.isEntryCodeFor(update.promoCode, update.url) -> update.promoCode
                GiveawayInfo.isEntryCodeFor(old.promoCode, old.url) -> old.promoCode
                else -> "-"
            }
            val minimumDeposit = if (update.minimumDeposit != "-") update.minimumDeposit else old.minimumDeposit
            val prizePool = if (GiveawayInfo.hasValue(update.prizePool)) update.prizePool else old.prizePool
            val renderedAt = if (!update.renderedAt.isNullOrBlank()) update.renderedAt else old.renderedAt
            // historySince keeps the first time an item was seen ended and is cleared once the
            // item is no longer ended.
            val historySince = if (status.equals("ended", ignoreCase = true)) {
                if (old.historySince.isNullOrBlank()) now else old.historySince
            } else {
                null
            }
            items[existingIndex] = old.copy(
                creator = update.creator,
                status = status,
                ticket = if (update.ticket != "-") update.ticket else old.ticket,
                promoCode = promoCode,
                minimumDeposit = minimumDeposit,
                prizePool = prizePool,
                deadline = deadline,
                lastChecked = update.lastChecked,
                source = update.source,
                error = update.error,
                historySince = historySince,
                renderedAt = renderedAt,
            )
        }
    }

    /**
     * Runs the same seeding as findOldGiveaways without any network access, returning host to
     * creator for every site still waiting for an archive search; the probe list is thrown away.
     */
    fun pendingArchiveSites(input: AppData): Map<String, String> {
        val seedCandidates = input.items.map { Candidate(it.creator, it.url, "saved") } + generatedCandidates()
        val sites = LinkedHashMap<String, String>()
        archiveCandidates(seedCandidates, input.archivedHosts.map { it.lowercase(Locale.ROOT) }.toHashSet(), sites)
        return sites
    }

    /**
     * Revalidates every saved giveaway that has not ended, merges the results, fills prize pools,
     * refreshes quizzes and checks wins; unlike the other scans, it runs no unreachable-retry
     * rounds.
     */
    suspend fun refreshSaved(input: AppData, settings: AppSettings): AppData = scanMutex.withLock {
        try {
            phase = "Refresh: checking saved giveaways"
            val open = input.items.filter { !it.status.equals("ended", ignoreCase = true) }
                .map { Candidate(it.creator, it.url, it.source ?: "saved") }
            val current = input.items.associateBy { GiveawayInfo.giveawayKey(it.url) }
            resetChecks(open.size)
            ActivityLog.write("SCAN", "Refresh started: checking ${open.size} open giveaways (ended giveaways skipped)")
            val gate = Semaphore(settings.probeConcurrency)
            val updates = coroutineScope {
                open.map { item -> async { validateCandidate(item, gate, current, settings) } }.awaitAll()
            }
            val merged = input.items.toMutableList()
            mergeItems(merged, updates)
            fillMissingPrizePools(merged, settings)
            phase = "Refresh: reading quizzes"
            val quizzes = coroutineScope { refreshQuizzes(settings, input.quizzes) } ?: input.quizzes
            checkWins(merged, settings)
            val now = DateUtils.nowUtcIso()
            ActivityLog.write("SCAN", "Refresh complete; ${updates.size} pages checked")
            input.copy(items = merged, quizzes = quizzes, lastScan = now)
        } finally {
            phase = "Idle"
        }
    }

    /**
     * Holds the caller's gate permit for the whole check, rendering included. The result starts
     * with status "unknown" and "-" fields. A redirect to another page sets an error, a non-2xx
     * status sets "HTTP n", and only 429, 5xx or an exception also mark the item unreachable.
     * Parsed fields are topped up from the previous saved item and, when needed, from a rendered
     * page.
     */
    suspend fun validateCandidate(
        candidate: Candidate,
        gate: Semaphore,
        current: Map<String, GiveawayItem>,
        settings: AppSettings,
    ): GiveawayItem = gate.withPermit {
        activeChecksCounter.incrementAndGet()
        var item = GiveawayItem(
            creator = GiveawayInfo.inferCreator(candidate.url, candidate.creator),
            url = GiveawayInfo.cleanDiscoveredUrl(candidate.url),
            status = "unknown",
            ticket = "-",
            promoCode = "-",
            minimumDeposit = "-",
            prizePool = "-",
            deadline = "-",
            lastChecked = DateUtils.nowUtcIso(),
            source = candidate.source,
            error = null,
        )
        try {
            ActivityLog.write("CHECK", candidate.url)
            val fetch = fetchPage(candidate.url, MAX_PAGE_BYTES, true, settings)
            item = if (fetch.status in 200..299) {
                // executeHttpGet already withholds the body in this case; this turns it into a
                // visible error.
                if (!GiveawayInfo.giveawayKey(candidate.url)
                        .equals(GiveawayInfo.giveawayKey(fetch.finalUrl), ignoreCase = true)
                ) {
                    item.copy(error = "Page redirected to a different giveaway or homepage")
                } else {
                    val body = fetch.body ?: ""
                    val parsed = ScannerParsing.parsePage(body)
                    // A code that is not a valid entry code for this URL becomes "-".
                    var promoCode = GiveawayInfo.entryCodeOrDash(parsed.promoCode, item.url)
                    // A deposit only counts together with a usable entry code.
                    var minimumDeposit = if (parsed.promoCode != "-" && promoCode == "-") "-" else parsed.minimumDeposit
                    var deadline = parsed.deadline
                    var status = parsed.status
                    var prizePool = parsed.prizePool
                    val pageHadDeadline = deadline != "-"
                    val active = status.equals("active", ignoreCase = true)
                    // Looked up by giveaway key, so the previous saved entry is found even if the
                    // URL is spelled slightly differently.
                    val previous = current[GiveawayInfo.giveawayKey(candidate.url)]
                    var renderedAt = previous?.renderedAt
                    val lastRendered = previous?.let { DateUtils.parseInstantUtc(it.renderedAt) }
                    // A render within the last metadataRetryHours hours stops another render for
                    // missing entry details.
                    val recentlyRendered = lastRendered != null &&
                        Duration.between(lastRendered, Instant.now()) < Duration.ofHours(settings.metadataRetryHours.toLong())
                    if (previous != null) {
                        // An old deadline is only carried forward for an active page and only
                        // while its date is today or later.
                        if (active && deadline == "-" && !previous.deadline.isBlank() && previous.deadline != "-") {
                            val date = DateUtils.parseLocalDate(previous.deadline)
                            if (date != null && !date.isBefore(LocalDate.now())) deadline = previous.deadline
                        }
                        if (promoCode == "-" && GiveawayInfo.isEntryCodeFor(previous.promoCode, item.url)) {
                            promoCode = previous.promoCode
                        }
                        if (minimumDeposit == "-" && !previous.minimumDeposit.isBlank() && previous.minimumDeposit != "-") {
                            minimumDeposit = previous.minimumDeposit
                        }
                        if (prizePool == "-" && GiveawayInfo.hasValue(previous.prizePool)) {
                            prizePool = previous.prizePool
                        }
                    }
                    // Missing entry details call for a render only when no render happened in the
                    // retry window.
                    val missingEntryDetails = (promoCode == "-" || minimumDeposit == "-") && !recentlyRendered
                    val deadlineRender = needsDeadlineRender(
                        active,
                        pageHadDeadline,
                        deadline != "-",
                        lastRendered,
                        recentlyRendered,
                        recheckDeadlines,
                        Duration.ofMinutes(settings.deadlineRecheckMinutes.toLong()),
                        Instant.now(),
                    )
                    // Guessed URLs are recognised by the three probe source names set in
                    // generatedCandidates, addDiscoveredDomainProbes and archiveCandidates.
                    val probed = candidate.source.equals("domain-probe", ignoreCase = true) ||
                        candidate.source.equals("discovered-domain-probe", ignoreCase = true) ||
                        candidate.source.equals("archive-probe", ignoreCase = true)
                    val looksLikeGiveaway = !status.equals("unknown", ignoreCase = true) ||
                        ScannerParsing.staticGiveawaySignalRegex.containsMatchIn(body)
                    val ended = status.equals("ended", ignoreCase = true)
                    // Guessed probe pages are only rendered when they look like a giveaway.
                    val entryRender = missingEntryDetails && !ended && (!probed || looksLikeGiveaway)
                    // quickRefresh blocks every render, whatever the two checks above decided.
                    if (!quickRefresh && (entryRender || deadlineRender)) {
                        if (recheckDeadlines) WebRenderer.forgetCache(item.url)
                        val fields = WebRenderer.fetchRenderedFields(item.url, settings)
                        renderedAt = DateUtils.nowUtcIso()
                        val renderedCode = GiveawayInfo.entryCodeOrDash(fields.promoCode, item.url)
                        // Rendered deposit and code are applied only when the rendered code is
                        // valid for this URL, so a deposit never comes without its code.
                        if (renderedCode != "-") {
                            minimumDeposit = if (fields.minimumDeposit != "-") fields.minimumDeposit else minimumDeposit
                            promoCode = renderedCode
                        }
                        // A rendered deadline is only used for active pages, and a rendered
                        // "Ended" flips the status to ended.
                        if (active && fields.deadline != "-") {
                            deadline = fields.deadline
                            if (fields.deadline.equals("Ended", ignoreCase = true)) status = "ended"
                        }
                    }
                    item.copy(
                        status = status,
                        ticket = parsed.ticket,
                        promoCode = promoCode,
                        minimumDeposit = minimumDeposit,
                        prizePool = prizePool,
                        deadline = deadline,
                        renderedAt = renderedAt,
                    )
                }
            } else {
                // Only rate limits and server errors are marked for the retry rounds; a 404 stays
                // a plain error.
                val retryable = fetch.status == 429 || fetch.status >= 500
                item.copy(error = "HTTP ${fetch.status}", unreachable = retryable)
            }
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            // The message is cut to 160 characters, and an exception without a message falls back
            // to its class name.
            val message = failure.message.orEmpty().take(160)
            item = item.copy(error = message.ifEmpty { failure.javaClass.simpleName }, unreachable = true)
        } finally {
            // Logged in finally, so every outcome, failures included, shows in the activity log
            // and advances the counters.
            ActivityLog.write(
                if (item.error == null) "RESULT" else "ERROR",
                "${candidate.url} \u2014 ${item.status}${item.error?.let { ": $it" } ?: ""}",
            )
            activeChecksCounter.decrementAndGet()
            checksDoneCounter.incrementAndGet()
        }
        item
    }

    /**
     * Checks user-added links with a fixed 8-permit gate and source "added", returning the items
     * in the order of urls; nothing is merged here, so the caller decides how to save them.
     */
    suspend fun validateMany(
        urls: List<String>,
        current: Map<String, GiveawayItem>,
        settings: AppSettings,
    ): List<GiveawayItem> = scanMutex.withLock {
        try {
            resetChecks(urls.size)
            phase = "Checking the added links"
            val gate = Semaphore(8)
            coroutineScope {
                urls.map { url ->
                    async {
                        validateCandidate(Candidate(GiveawayInfo.inferCreator(url, null), url, "added"), gate, current, settings)
                    }
                }.awaitAll()
            }
        } finally {
            phase = "Idle"
        }
    }
}
