/*
 * Renders a page in an off-screen WebView and pulls three fields from it: a deadline, a promo code
 * and a minimum deposit. fetchRenderedFields first checks a ten-minute cache, then waits for one
 * of two render permits. It loads the URL and polls the page's visible text, plus a broader
 * metadata dump, until all three fields are found or the polling window ends. All WebView work is
 * sent to the main thread, while the coroutine only waits on deferred results. Results are cached
 * by lowercased URL, and the WebView is always destroyed and the permit released in the finally
 * block.
 */
package com.eldario.skinclubgwfinder.scanner

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eldario.skinclubgwfinder.data.ActivityLog
import com.eldario.skinclubgwfinder.data.SimpleJson
import com.eldario.skinclubgwfinder.model.AppSettings
import com.eldario.skinclubgwfinder.model.RenderedFields
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object WebRenderer {
    /**
     * Volatile because init and fetchRenderedFields can run on different threads, and the reader
     * must see the stored context.
     */
    @Volatile
    private var appContext: Context? = null
    /**
     * Posts work to the main looper, used for evaluateJavascript callbacks and for tearing down
     * the WebView after a render.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    // At most two pages are rendered at the same time.
    private val renderThrottle = Semaphore(2)
    /**
     * Every read and write of renderCache synchronizes on this lock, because HashMap is not
     * thread-safe.
     */
    private val renderCacheGate = Any()
    /**
     * Each entry pairs the store time in milliseconds with the fields, keyed by the lowercased
     * URL.
     */
    private val renderCache = HashMap<String, Pair<Long, com.eldario.skinclubgwfinder.model.RenderedFields>>()
    /**
     * Ten minutes, which is 600000 ms; tryGetCache drops entries older than this when they are
     * read.
     */
    private const val RENDER_CACHE_MS = 10 * 60 * 1000L
    /**
     * queuedCount counts callers waiting for a permit, and runningCount counts callers holding
     * one.
     */
    private val queuedCount = AtomicInteger(0)
    private val runningCount = AtomicInteger(0)

    val queuedRenders: Int get() = queuedCount.get()
    val runningRenders: Int get() = runningCount.get()

    /**
     * Gathers document text, string element values, promo-style hrefs and keyword-matching
     * attributes. It also takes keyword-matching script bodies (up to 60000 chars each) and
     * keyword-matching local and session storage entries. Everything is joined by newlines and
     * capped at 300000 chars. Each element has its own try block, so one bad element does not
     * empty the whole dump.
     */
    private const val metadataScript = """(() => {
    try {
        const out = [];
        if (document.documentElement) out.push(document.documentElement.textContent || '');
        document.querySelectorAll('*').forEach(el => {
            try {
                if (typeof el.value === 'string' && el.value) out.push('value=' + el.value);
                if (el.href && /(?:utm_promo|promo_code|promocode)=/i.test(el.href)) out.push('href=' + el.href);
                if (!el.attributes) return;
                for (const a of el.attributes) {
                    const pair = (a.name || '') + '=' + (a.value || '');
                    if (/promo|code|deposit|minimum|min[-_ ]?deposit|top[-_ ]?up|recharge/i.test(pair)) out.push(pair);
                }
            } catch (_) {}
        });
        document.querySelectorAll('script').forEach(s => {
            try {
                const t = s.textContent || '';
                if (/promo|promocode|minimumDeposit|minDeposit|minimum_deposit|min_deposit|deposit|topup|top_up|recharge/i.test(t))
                    out.push(t.slice(0, 60000));
            } catch (_) {}
        });
        try {
            for (let i = 0; i < localStorage.length; i++) {
                const k = localStorage.key(i) || '';
                const v = localStorage.getItem(k) || '';
                if (/promo|deposit|minimum|minDeposit|topup|recharge/i.test(k + ' ' + v)) out.push(k + '=' + v);
            }
        } catch (_) {}
        try {
            for (let i = 0; i < sessionStorage.length; i++) {
                const k = sessionStorage.key(i) || '';
                const v = sessionStorage.getItem(k) || '';
                if (/promo|deposit|minimum|minDeposit|topup|recharge/i.test(k + ' ' + v)) out.push(k + '=' + v);
            }
        } catch (_) {}
        return out.join('\n').slice(0, 300000);
    } catch (e) { return ''; }
})()"""
    /**
     * Returns an empty string until a body exists, and falls back to textContent when innerText is
     * empty.
     */
    private const val bodyTextScript = """(() => {
    try {
        if (!document.body) return '';
        return document.body.innerText || document.body.textContent || '';
    } catch (e) { return ''; }
})()"""

    /** Stores the application context only — never an Activity. */
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @SuppressLint("SetJavaScriptEnabled")
    private suspend fun createHeadlessWebView(context: Context, pageLoaded: CompletableDeferred<Boolean>): WebView {
        // A WebView must be built on the main thread, so the whole construction runs in
        // Dispatchers.Main.
        return withContext(Dispatchers.Main) {
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // DOM storage must be on, or metadataScript's localStorage and sessionStorage
                // loops would find nothing.
                settings.domStorageEnabled = true
                settings.loadsImagesAutomatically = false
                settings.blockNetworkImage = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/152 Safari/537.36"

                webViewClient = object : WebViewClient() {
                    // Only the first signal completes pageLoaded; later finishes, for example
                    // after redirects, are ignored.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        if (!pageLoaded.isCompleted) pageLoaded.complete(true)
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        // Only main-frame failures end the wait, so failed subresources do not cut
                        // the page load short.
                        if (request?.isForMainFrame == true && !pageLoaded.isCompleted) pageLoaded.complete(false)
                    }
                }
            }
        }
    }

    /**
     * evaluateJavascript returns a JSON-encoded value, so it is wrapped as {"v":...} and parsed.
     * For example, a raw value of "a\nb" in quotes becomes a real a-newline-b string, while
     * non-string results give an empty string.
     */
    private fun decodeJsString(raw: String?): String {
        if (raw.isNullOrBlank() || raw == "null") return ""
        return try {
            val wrapped = """{"v":$raw}"""
            SimpleJson.parseObject(wrapped)["v"] as? String ?: ""
        } catch (_: Exception) {
            // If parsing fails, the raw text is returned with only its outer quotes stripped.
            raw.trim('"')
        }
    }

    private suspend fun evalJsOnMain(view: WebView, script: String): String {
        val result = CompletableDeferred<String>()
        // WebView.evaluateJavascript is main-thread only. Never call it from Dispatchers.Default/IO.
        mainHandler.post {
            try {
                view.evaluateJavascript(script) { value -> result.complete(decodeJsString(value)) }
            } catch (_: Exception) {
                result.complete("")
            }
        }
        // If the callback never arrives within 2500 ms, this returns an empty string, which the
        // parsers treat as finding nothing.
        return withTimeoutOrNull(2500) { result.await() } ?: ""
    }

    private suspend fun loadUrlOnMain(view: WebView, url: String) {
        withContext(Dispatchers.Main) { view.loadUrl(url) }
    }

    fun forgetCache(url: String) {
        synchronized(renderCacheGate) {
            // The URL is lowercased the same way as in storeCache, so both spellings map to one
            // key.
            renderCache.remove(url.lowercase(Locale.ROOT))
        }
    }

    private fun tryGetCache(url: String): RenderedFields? {
        val now = System.currentTimeMillis()
        synchronized(renderCacheGate) {
            val key = url.lowercase(Locale.ROOT)
            val hit = renderCache[key] ?: return null
            // For example, an entry stored at t and read at t+600001 is removed and counts as a
            // miss.
            if (now - hit.first > RENDER_CACHE_MS) {
                renderCache.remove(key)
                return null
            }
            return hit.second
        }
    }

    /**
     * Returns an empty RenderedFields when there is no context, the URL is blank, the overall
     * timeout fires or an error occurs. Cancellation is rethrown.
     */
    suspend fun fetchRenderedFields(url: String, settings: AppSettings): RenderedFields {
        tryGetCache(url)?.let {
            ActivityLog.write("CACHE", "Using rendered metadata: $url")
            return it
        }
        // init must have run first; otherwise no render happens.
        val context = appContext ?: return RenderedFields()
        if (url.isBlank()) return RenderedFields()

        queuedCount.incrementAndGet()
        ActivityLog.write("QUEUE", "Waiting to render $url")
        // Suspends until one of the two permits is free; the counters move around this call so the
        // status getters reflect waiting versus running.
        try {
            renderThrottle.acquire()
        } finally {
            queuedCount.decrementAndGet()
        }
        runningCount.incrementAndGet()
        // The view is held outside the timeout block so the finally block can destroy it even
        // after a timeout.
        var webView: WebView? = null
        try {
            // Another render may have filled the cache while this one was waiting.
            tryGetCache(url)?.let { return it }
            ActivityLog.write("RENDER", "Loading $url")
            // For example, a setting of 30 gives 30000 ms, which must cover the load wait (up to 8
            // s) and the polling (up to 10 s).
            val timeoutMs = settings.renderTimeoutSeconds * 1000L
            val result = withTimeoutOrNull(timeoutMs) {
                val pageLoaded = CompletableDeferred<Boolean>()
                val view = createHeadlessWebView(context, pageLoaded)
                webView = view
                loadUrlOnMain(view, url)
                // The boolean is not used; polling goes ahead whether the page loaded, failed or
                // took more than 8 s.
                withTimeoutOrNull(8000) { pageLoaded.await() }

                // Poll the rendered page for up to 10 seconds until all fields are found.
                val pollUntil = System.currentTimeMillis() + 10000L
                // "-" means not found, the same marker the ScannerParsing results are compared
                // against.
                var deadline = "-"
                var promoCode = "-"
                var minimumDeposit = "-"
                while (System.currentTimeMillis() < pollUntil) {
                    val bodyText = evalJsOnMain(view, bodyTextScript)
                    val previousDeadline = deadline
                    val promoFromBody = ScannerParsing.promoCodeFromText(bodyText)
                    // A later poll can replace an earlier promo code with a newer one that is
                    // found.
                    if (promoFromBody != "-") promoCode = promoFromBody
                    val depositFromBody = ScannerParsing.minimumDepositFromText(bodyText, promoCode)
                    if (depositFromBody != "-") minimumDeposit = depositFromBody

                    // The heavier metadata dump is only evaluated while a promo code or deposit is
                    // still missing.
                    if (promoCode == "-" || minimumDeposit == "-") {
                        val metadata = evalJsOnMain(view, metadataScript)
                        if (promoCode == "-") {
                            val promoFromMetadata = ScannerParsing.promoCodeFromText(metadata)
                            if (promoFromMetadata != "-") promoCode = promoFromMetadata
                        }
                        if (minimumDeposit == "-") {
                            val depositFromMetadata = ScannerParsing.minimumDepositFromText(metadata, promoCode)
                            if (depositFromMetadata != "-") minimumDeposit = depositFromMetadata
                        }
                    }

                    // The completion-text parser is tried first, then the visible-text parser,
                    // then the last deadline found, so a deadline once seen is not lost.
                    deadline = ScannerParsing.deadlineFromRenderedCompletionText(bodyText)
                    if (deadline == "-") deadline = ScannerParsing.deadlineFromVisibleText(bodyText)
                    if (deadline == "-") deadline = previousDeadline

                    if (deadline != "-" && promoCode != "-" && minimumDeposit != "-") {
                        val fields = RenderedFields(deadline, promoCode, minimumDeposit)
                        storeCache(url, fields)
                        ActivityLog.write("RENDER", "Metadata complete: $url")
                        return@withTimeoutOrNull fields
                    }
                    // Polls are 500 ms apart, but each evaluation can take up to 2.5 s, so the
                    // real count varies.
                    delay(500)
                }
                // Partial results are cached too, so calls within ten minutes reuse them instead
                // of rendering again.
                val fields = RenderedFields(deadline, promoCode, minimumDeposit)
                storeCache(url, fields)
                ActivityLog.write("RENDER", "Finished with partial metadata: $url")
                fields
            }
            if (result == null) {
                ActivityLog.write("TIMEOUT", "Render timed out: $url")
                return RenderedFields()
            }
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ActivityLog.write("ERROR", "Render stopped: $url — ${e.message}")
            return RenderedFields()
        } finally {
            runningCount.decrementAndGet()
            val view = webView
            if (view != null) {
                // Stopping and destroying run on the main thread, as WebView requires.
                mainHandler.post {
                    try {
                        view.stopLoading()
                        view.destroy()
                    } catch (_: Exception) {}
                }
            }
            // The permit is released last, after cleanup has been queued, so a waiting render can
            // start.
            renderThrottle.release()
        }
    }

    internal fun storeCache(url: String, fields: RenderedFields) {
        // The timestamp is taken at store time, and expiry is measured from it.
        synchronized(renderCacheGate) { renderCache[url.lowercase(Locale.ROOT)] = System.currentTimeMillis() to fields }
    }
}
