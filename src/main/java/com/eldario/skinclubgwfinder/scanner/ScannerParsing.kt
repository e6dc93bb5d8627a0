/*
 * Turns a fetched giveaway page's HTML into a ParseResult, and turns the loose strings it produces
 * back into numbers and dates. parsePage drives the work: it flattens the HTML to line-structured
 * text with htmlToText, then runs tiered regex searches for the ticket pair, promo code, minimum
 * deposit, prize pool and deadline. Each search falls back from the most specific pattern to
 * broader ones and yields "-" when nothing fits. Every deadline form (countdown, hour count,
 * clock, absolute or epoch date) is resolved through DateUtils to a display date counted from the
 * current clock. The object holds only precompiled patterns and constant sets, so calls share no
 * mutable state.
 */
package com.eldario.skinclubgwfinder.scanner

import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.ParseResult
import com.eldario.skinclubgwfinder.util.DateUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

/**
 * Parsing and normalization helpers for giveaway pages.
 */
object ScannerParsing {
    /**
     * Alternation of deadline labels, interpolated into the deadline regexes; some alternatives
     * are written as escaped code points, and every gap between words is written as \s so the
     * line-anchored regexes can rewrite it.
     */
    private const val DEADLINE_LABELS =
        "time\\s+to\\s+completion|time\\s+remaining|remaining\\s+time|tiempo\\s+restante|tempo\\s+restante|" +
            "th(?:\u1EDD|o)i\\s+gian\\s+c(?:\u00F2|o)n\\s+l(?:\u1EA1|a)i|" +
            "deadline|ends?\\s+in|ending\\s+in|\u0627\u0644\u0648\u0642\u062A\\s+\u0627\u0644\u0645\u062A\u0628\u0642\u064A(?:\\s+\u062D\u062A\u0649\\s+\u0627\u0644\u0646\u0647\u0627\u064A\u0629)?|" +
            "(?:biti\u015Fe\\s+|bitime\\s+)?kalan\\s+s[\u00FCu]re|" +
            "temps\\s+restant|verbleibende\\s+zeit|restzeit|tempo\\s+rimanente|pozosta[\u0142l]y\\s+czas|" +
            "\u043E\u0441\u0442\u0430\u043B\u043E\u0441\u044C\\s+\u0432\u0440\u0435\u043C\u0435\u043D\u0438|\u043E\u0441\u0442\u0430\u0432\u0448\u0435\u0435\u0441\u044F\\s+\u0432\u0440\u0435\u043C\u044F"

    /**
     * Ticket label alternation; the first branch makes "left/remaining" optional, so a bare
     * "ticket" or "tickets" label also counts before an "a / b" pair.
     */
    private const val TICKET_LABELS =
        "tickets?\\s*(?:left|remaining|restantes)?|tickets?\\s+disponibles|" +
            "bilhetes?\\s+(?:restantes|dispon[i\u00ED]veis)|v[e\u00E9]\\s*(?:c[o\u00F2]n\\s+l[a\u1EA1]i|con\\s+lai)|" +
            "\u0627\u0644\u062A\u0630\u0627\u0643\u0631\\s+\u0627\u0644\u0645\u062A\u0628\u0642\u064A\u0629|kalan\\s+bilet(?:ler)?|bilet(?:ler)?\\s+kalan|" +
            "billets?\\s+restants|verbleibende\\s+tickets|biglietti\\s+rimanenti|pozosta[\u0142l]e\\s+bilety|" +
            "\u043E\u0441\u0442\u0430\u043B\u043E\u0441\u044C\\s+\u0431\u0438\u043B\u0435\u0442\u043E\u0432|\u0431\u0438\u043B\u0435\u0442(?:\u043E\u0432|\u044B)?\\s+\u043E\u0441\u0442\u0430\u043B\u043E\u0441\u044C"

    /**
     * Accepts only an http(s) link whose host ends in ".club", followed by exactly six digits and
     * an optional query; group 1 is the host and group 2 the six-digit id.
     */
    val directUrlRegex = Regex(
        """https?://(?:www\.)?([a-z0-9-]+\.club)/(\d{6})/?(?:\?[^\s"'<>\\]*)?""",
        RegexOption.IGNORE_CASE
    )

    /**
     * Matches an opening br and the closing p, div, li, tr and heading tags; htmlToText turns each
     * into a newline so the line-anchored patterns below see one visual block per line.
     */
    private val blockBreakRegex = Regex("""<(?:br|/p|/div|/li|/tr|/h[1-6])\b[^>]*>""", RegexOption.IGNORE_CASE)
    /**
     * Lazy matching with DOT_MATCHES_ALL removes each script block up to its own closing tag,
     * including blocks that span lines.
     */
    private val scriptTagRegex = Regex("""<script\b[^>]*>.*?</script>""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val styleTagRegex = Regex("""<style\b[^>]*>.*?</style>""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val anyTagRegex = Regex("<[^>]+>")

    private val spacesRegex = Regex("[ \\t]+")
    /**
     * Collapses a newline, any whitespace and further newlines into one newline, so blank lines
     * and indentation between blocks vanish.
     */
    private val blankLinesRegex = Regex("""\n\s*\n+""")

    // Line-anchored variants only allow horizontal whitespace inside the labels.
    private val ticketLineRegex = Regex(
        """^[ \t]*(?:${TICKET_LABELS.replace("\\s", "[ \\t]")})[ \t]*[:\-]?[ \t]*([\d.,]+)[ \t]*/[ \t]*([\d.,]+)[ \t]*$""",
        setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)
    )
    /**
     * Not anchored and allows newlines, so it finds a label and pair anywhere in the text when the
     * pair is not alone on its line.
     */
    private val ticketFallbackRegex = Regex(
        """(?:$TICKET_LABELS)\s*[:\-]?\s*([\d.,]+)\s*/\s*([\d.,]+)""",
        RegexOption.IGNORE_CASE
    )
    /**
     * Last resort for unknown labels: a line of 3 to 40 characters with no digit, colon, slash or
     * currency sign, then a colon and an "a / b" pair alone on that line.
     */
    private val ticketGenericRegex = Regex(
        """^[ \t]*[^\d\r\n:/$€£]{3,40}:[ \t]*([\d.,]+)[ \t]*/[ \t]*([\d.,]+)[ \t]*$""",
        RegexOption.MULTILINE
    )

    /**
     * Reads the data-giveaway-complete-date attribute as day, month, then four-digit year, with
     * ".", "/" or "-" between the parts.
     */
    private val completeDateRegex = Regex(
        """data-giveaway-complete-date\s*=\s*["']\s*(\d{1,2})[./-](\d{1,2})[./-](\d{4})\s*["']""",
        RegexOption.IGNORE_CASE
    )

    /**
     * Label and value on the same line; the value is up to 80 characters with no "|" or line
     * break, and may be empty, so callers skip blank captures.
     */
    private val deadlineLineRegex = Regex(
        """^[ \t]*(?:${DEADLINE_LABELS.replace("\\s", "[ \\t]")})[ \t]*[:\-]?[ \t]*([^|\r\n]{0,80})[ \t]*$""",
        setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)
    )
    /**
     * Label alone on its line, with the value on the next line; one blank line may sit between
     * them, and the value needs at least one character.
     */
    private val deadlineNextLineRegex = Regex(
        """^[ \t]*(?:${DEADLINE_LABELS.replace("\\s", "[ \\t]")})[ \t]*[:\-]?[ \t]*\r?\n(?:[ \t]*\r?\n)?[ \t]*([^|\r\n]{1,80})""",
        setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)
    )

    /**
     * Matches only when the whole value is one "ended" word, optionally followed by dots or
     * exclamation marks, so a word inside a longer phrase does not end a giveaway.
     */
    private val exactEndedValueRegex = Regex(
        """^\s*(?:end|ended|fin|fim|finished|k[e\u1EBF]t\s*th[u\u00FA]c|ket\s*thuc|cerrado|cerrada|terminado|terminada|finalizado|finalizada|encerrado|encerrada|acabou|conclu[i\u00ED]do|conclu[i\u00ED]da|termin[e\u00E9]e?|beendet|ende|bitti|[bB][i\u0130\u0131I][tT][i\u0130\u0131I][s\u015fS\u015e]|sona\s+erdi|zako[n\u0144]czon[ey]|\u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043D[\u043E\u0430]?|\u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043D|\u043E\u043A\u043E\u043D\u0447\u0435\u043D[\u043E\u0430]?|\u043A\u043E\u043D\u0435\u0446|\u0627\u0644\u0646\u0647\u0627\u064A\u0629|\u0627\u0646\u062A\u0647\u0649|\u0627\u0646\u062A\u0647\u062A|\u0645\u0646\u062A\u0647\u064A)\s*[.!]*\s*$""",
        RegexOption.IGNORE_CASE
    )

    /**
     * Finds each "number unit" pair, such as "1d", "2 hours" or "30 min"; the trailing \b prevents
     * a unit letter from matching the start of a longer word.
     */
    private val countdownUnitRegex = Regex(
        """(\d+(?:[.,]\d+)?)\s*(days?|d[i\u00ED]as?|dias?|d|hours?|hrs?|horas?|h|minutes?|mins?|minutos?|m|seconds?|secs?|segundos?|s)\b""",
        RegexOption.IGNORE_CASE
    )

    /**
     * Matches an entire h:mm:ss clock with an optional leading day count, separated by a colon or
     * space, e.g. "3 12:00:00" or "3:12:00:00".
     */
    private val countdownClockRegex = Regex(
        """^\s*(?:(\d+)\s*[: ]\s*)?(\d{1,2}):(\d{2}):(\d{2})\s*$""",
        RegexOption.IGNORE_CASE
    )

    /**
     * Looks in raw markup or script for an end, deadline, expiry or finish key followed, within 18
     * non-digit characters, by an ISO date with optional time, fraction and offset.
     */
    private val hiddenAbsoluteDeadlineRegex = Regex(
        """(?:end(?:[-_ ]?(?:date|time|at))?|endsAt|endDate|deadline|expires?(?:[-_ ]?(?:date|time|at))?|finish(?:[-_ ]?(?:date|time|at))?|data-end(?:[-_](?:date|time|at))?)\s*[^0-9]{0,18}([0-9]{4}-[0-9]{2}-[0-9]{2}(?:[T ][0-9]{2}:[0-9]{2}(?::[0-9]{2})?(?:\.[0-9]+)?(?:Z|[+\-][0-9]{2}:?[0-9]{2})?)?)""",
        RegexOption.IGNORE_CASE
    )

    /**
     * Same kind of keys followed by a 10 to 13 digit epoch number; absoluteDeadlineFromHtml
     * decides whether it is seconds or milliseconds.
     */
    private val hiddenUnixDeadlineRegex = Regex(
        """(?:end(?:[-_ ]?(?:time|at))?|deadline|expires?(?:[-_ ]?(?:time|at))?|finish(?:[-_ ]?(?:time|at))?|data-end(?:[-_](?:time|at))?)\s*[^0-9]{0,18}([0-9]{10,13})""",
        RegexOption.IGNORE_CASE
    )

    /**
     * A remaining-time key followed by up to eight digits, read as seconds from now.
     */
    private val remainingSecondsRegex = Regex(
        """(?:timeRemaining|remainingTime|secondsLeft|seconds_left|time_left|timeLeft)\s*[^0-9]{0,18}([0-9]{1,8})""",
        RegexOption.IGNORE_CASE
    )

    /**
     * An hour-count key assigned with ":" or "=", optionally quoted, such as a JSON field; the
     * number may use "." or "," as decimal separator.
     */
    private val remainingHoursRegex = Regex(
        """(?:hoursRemaining|remainingHours|hoursLeft|hours_left|remaining_hours|timeToCompletionHours|time_to_completion_hours|hoursToCompletion|completionHours|completion_hours|timeToCompletion|time_to_completion|remainingTimeHours|timeRemainingHours|hoursUntilEnd|hours_until_end|hoursToEnd|hours_to_end|endInHours|end_in_hours)\s*["']?\s*[:=]\s*["']?\s*([0-9]+(?:[.,][0-9]+)?)""",
        RegexOption.IGNORE_CASE
    )

    /**
     * A deadline label followed within 120 non-digit characters, line breaks included, by a number
     * with an hour unit.
     */
    private val remainingHoursNearLabelRegex = Regex(
        """(?:time\s*to\s*completion|time\s*remaining|remaining\s*time|ends?\s*in|deadline|completion)[^0-9]{0,120}([0-9]+(?:[.,][0-9]+)?)\s*(?:hours?|hrs?|hr|h)\b""",
        setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
    )

    /**
     * Like the pattern above but takes a bare number with no unit after the label, so it is tried
     * last among the hour patterns.
     */
    private val remainingBareHoursNearLabelRegex = Regex(
        """(?:time\s*to\s*completion|timeToCompletion|time_to_completion|remainingHours|hoursRemaining|hoursLeft|hours_left|hoursToCompletion|completionHours|hoursUntilEnd|hoursToEnd|endInHours)[^0-9]{0,80}([0-9]+(?:[.,][0-9]+)?)""",
        setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
    )

    /**
     * Captures "END", "ENDED", a clock with an optional day count, or a number with optional units
     * repeated, up to two line breaks after a label; a number that runs on into a dotted date is
     * not taken. This is not line-anchored, so it also finds values inside running text.
     */
    private val deadlineNextValueRegex = Regex(
        """(?:time[ \t]+to[ \t]+completion|time[ \t]+remaining|deadline|ends?[ \t]+in|ending[ \t]+in)[ \t]*[:\-]?[ \t]*(?:\r?\n[ \t]*){0,2}(END|ENDED|(?:[0-9]{1,3}[ \t]*[: ][ \t]*)?[0-9]{1,3}:[0-9]{2}(?::[0-9]{2})?|[0-9]+(?:[.,][0-9]+)?(?![.,]?[0-9])(?:[ \t]*(?:days?|d|hours?|hrs?|h|minutes?|mins?|m|seconds?|secs?|s))?(?:[ \t]+[0-9]+(?:[.,][0-9]+)?[ \t]*(?:days?|d|hours?|hrs?|h|minutes?|mins?|m|seconds?|secs?|s))*)""",
        RegexOption.IGNORE_CASE
    )

    /**
     * Reads "Time to completion" shown as hours, then optional minutes and seconds; the hour unit
     * is required, and groups 2 and 3 are empty when absent.
     */
    private val visibleCompletionTimerRegex = Regex(
        """time\s*to\s*completion\s*:?\s*([0-9]+(?:[.,][0-9]+)?)\s*(?:hours?|hrs?|hr|h)\s*(?:([0-9]+(?:[.,][0-9]+)?)\s*(?:minutes?|mins?|min|m)\s*)?(?:([0-9]+(?:[.,][0-9]+)?)\s*(?:seconds?|secs?|sec|s))?""",
        setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
    )

    /**
     * Lookarounds keep the match from being part of a longer identifier; the token starts with
     * "LP-" and must end with "-" and exactly six digits.
     */
    private val datedEntryCodeRegex = Regex("""(?<![A-Za-z0-9_-])LP-[A-Za-z0-9]+(?:[-_][A-Za-z0-9]+)*-\d{6}(?![A-Za-z0-9_-])""", RegexOption.IGNORE_CASE)
    /**
     * Query parameters that carry a promo code; the captured value must be 3 to 64 characters and
     * start with a letter or digit.
     */
    private val promoQueryRegex = Regex("""(?:utm_promo|promo_code|promocode)\s*=\s*([A-Za-z0-9][A-Za-z0-9_\-]{2,63})""", RegexOption.IGNORE_CASE)
    /**
     * A deposit instruction with a minimum amount, then a promo code shortly after; group 1 is the
     * amount and group 2 the code, so promo and deposit lookups both use it first.
     */
    private val participationStepRegex = Regex(
        """(?:replenish|top[ \t-]*up|deposit|recharge)[\s\S]{0,120}?(?:balance|account)?[\s\S]{0,60}?(?:from|minimum(?:\s+deposit)?(?:\s+of)?|at\s+least)\s*((?:[$€£]\s*)?[0-9]+(?:[.,][0-9]{1,2})?\s*(?:USD|EUR|GBP|USDT|RUB|PLN|BRL|ARS|UAH|BDT)?|[0-9]+(?:[.,][0-9]{1,2})?\s*[$€£])[\s\S]{0,100}?(?:promo(?:tional)?[\s_\-]*code|promocode|c[oó]digo\s*(?:promocional|promo)?)[ \t:=-]*([A-Za-z0-9][A-Za-z0-9_\-]{2,63})""",
        RegexOption.IGNORE_CASE
    )
    /**
     * A labeled code, with an optional "for participation" phrase and a separator or "is";
     * captures 2 to 64 characters, which normalizePromoCode then narrows to at least 3.
     */
    private val promoCodeRegex = Regex(
        """(?:promo(?:tional)?[\s_\-]*code|promocode|special[\s_\-]*code|code[\s_\-]*promo|c[oó]digo\s*(?:promocional|promo)?|use\s+(?:promo[\s_\-]*)?code|enter\s+(?:promo[\s_\-]*)?code)\s*(?:(?:for\s+participation|to\s+participate|for\s+the\s+giveaway)\s*)?(?:[:#=\-]|\bis\b)?\s*["']?([A-Za-z0-9][A-Za-z0-9_\-]{1,63})""",
        RegexOption.IGNORE_CASE
    )
    /**
     * An explicit "minimum deposit/top-up/recharge/amount" label, or "deposit min", followed by an
     * amount with an optional currency sign or code on either side.
     */
    private val minimumDepositRegex = Regex(
        """(?:(?:minimum|min\.?)[\s_\-]*(?:deposit(?:[\s_\-]+amount)?|top[\s_\-]*up(?:[\s_\-]+amount)?|recharge(?:[\s_\-]+amount)?|amount)|deposit[\s_\-]+(?:minimum|min\.?))\s*[:=\-]?\s*((?:[$€£]\s*)?[0-9]+(?:[.,][0-9]{1,2})?\s*(?:USD|EUR|GBP|USDT|RUB|PLN|BRL|ARS|UAH|BDT)?|[0-9]+(?:[.,][0-9]{1,2})?\s*[$€£])""",
        RegexOption.IGNORE_CASE
    )
    /**
     * Matches phrasing such as "from $5 with a promo code", capturing the amount.
     */
    private val participationDepositRegex = Regex(
        """(?:from|starting\s+from)\s*((?:[$€£]\s*)?[0-9]+(?:[.,][0-9]{1,2})?\s*(?:USD|EUR|GBP|USDT|RUB|PLN|BRL|ARS|UAH|BDT)?|[0-9]+(?:[.,][0-9]{1,2})?\s*[$€£])\s*(?:with|using)\s+(?:a\s+)?promo\s*code""",
        RegexOption.IGNORE_CASE
    )
    /**
     * A minimum-deposit key in JSON or script, optionally quoted, assigned with ":" or "=".
     */
    private val jsonMinimumDepositRegex = Regex(
        """["']?(?:minimumDeposit|minimum_deposit|minDeposit|min_deposit|depositMinimum|deposit_minimum|minimumTopup|minimum_topup|minTopup|min_topup|minRecharge|minimumRecharge)["']?\s*[:=]\s*["']?\s*((?:[$€£]\s*)?[0-9]+(?:[.,][0-9]{1,2})?\s*(?:USD|EUR|GBP|USDT|RUB|PLN|BRL|ARS|UAH|BDT)?|[0-9]+(?:[.,][0-9]{1,2})?\s*[$€£])""",
        RegexOption.IGNORE_CASE
    )
    /**
     * Loose form: a deposit verb, an amount within 180 characters, then a promo code word within
     * 180 more; the linking word before the amount is optional.
     */
    private val flexibleDepositBeforePromoRegex = Regex(
        """(?:replenish|top[ \t-]*up|deposit|recharge|add\s+funds|fund\s+(?:your\s+)?balance)[\s\S]{0,180}?(?:from|starting\s+from|at\s+least|minimum(?:\s+of)?|more\s+than|over)?\s*((?:[$€£]\s*)?[0-9]+(?:[.,][0-9]{1,2})?\s*(?:USD|EUR|GBP|USDT|RUB|PLN|BRL|ARS|UAH|BDT)?|[0-9]+(?:[.,][0-9]{1,2})?\s*[$€£])[\s\S]{0,180}?(?:promo(?:tional)?[\s_\-]*code|promocode|c[oó]digo)""",
        RegexOption.IGNORE_CASE
    )
    /**
     * Mirror of the previous pattern for text that names the promo code before the deposit
     * instruction.
     */
    private val flexiblePromoBeforeDepositRegex = Regex(
        """(?:promo(?:tional)?[\s_\-]*code|promocode|c[oó]digo)[\s\S]{0,180}?(?:replenish|top[ \t-]*up|deposit|recharge|add\s+funds|fund\s+(?:your\s+)?balance)[\s\S]{0,120}?(?:from|starting\s+from|at\s+least|minimum(?:\s+of)?|more\s+than|over)?\s*((?:[$€£]\s*)?[0-9]+(?:[.,][0-9]{1,2})?\s*(?:USD|EUR|GBP|USDT|RUB|PLN|BRL|ARS|UAH|BDT)?|[0-9]+(?:[.,][0-9]{1,2})?\s*[$€£])""",
        RegexOption.IGNORE_CASE
    )
    /**
     * Deposit-related words in several languages; used only as a yes/no check that an amount sits
     * in a deposit context.
     */
    private val depositContextRegex = Regex(
        """replenish|refill|top[ \t-]*up|deposit|recharge|balance|add\s+(?:funds|money)|fund\s+(?:your\s+)?balance|load\s+(?:your\s+)?balance|recarg(?:a|ar|ue)|saldo|dep[oó]sito|depositar|ingres(?:a|ar)|recarregar|carregar\s+saldo|recharg(?:e|er)|solde|einzahl(?:en|ung)|guthaben|bakiye|y[üu]kle|yat[ıi]r|رصيد|إيداع|ايداع|شحن|اشحن|пополн|депозит|баланс""",
        RegexOption.IGNORE_CASE
    )
    /**
     * An amount that must carry a currency sign, prefix or code on either side, so plain numbers
     * near a promo code are not picked.
     */
    private val moneyAmountRegex = Regex(
        """(?:(?:US|CA|AU)?[$€£]\s*[0-9]+(?:[.,][0-9]{1,2})?|[0-9]+(?:[.,][0-9]{1,2})?\s*(?:US[$]|CA[$]|AU[$]|[$€£]|USD|EUR|GBP|USDT|RUB|PLN|BRL|ARS|UAH|BDT|دولار|долл))""",
        RegexOption.IGNORE_CASE
    )
    /**
     * Captures the text of the red-label paragraph that directly follows a red-label_small
     * paragraph in markup, read as the prize pool value.
     */
    private val prizePoolMarkupRegex = Regex(
        """class\s*=\s*["'][^"']*\bred-label_small\b[^"']*["'][^>]*>[^<]{1,80}</p>\s*<p\b[^>]*class\s*=\s*["'][^"']*\bred-label\b[^"']*["'][^>]*>\s*([^<]{1,40}?)\s*</""",
        RegexOption.IGNORE_CASE
    )
    /**
     * Plain-text fallback: "prize pool" followed by a number with a dollar sign or USD on either
     * side.
     */
    private val prizePoolTextRegex = Regex(
        """(?:total\s+)?prize\s+pool\s*[:\-]?\s*((?:US)?\$?\s*[0-9][0-9,.]*|[0-9][0-9,.]*\s*(?:\$|USD))""",
        RegexOption.IGNORE_CASE
    )
    private val amountNumberRegex = Regex("[0-9]+(?:[.,][0-9]+)*")
    /**
     * Non-dollar currency markers; when one appears, usdAmount labels the amount with that
     * currency instead of "$". USD is absent, so a USD amount keeps the "$" suffix.
     */
    private val otherCurrencyRegex = Regex("""€|£|₺|R\$|\b(?:EUR|GBP|RUB|PLN|BRL|ARS|UAH|BDT|TRY)\b""", RegexOption.IGNORE_CASE)
    /**
     * The whole string must be a "remaining / total" pair, the form parsePage writes into tickets.
     */
    private val ticketPairRegex = Regex("""^\s*([0-9,.]+)\s*/\s*([0-9,.]+)\s*$""")
    private val depositNumberRegex = Regex("[0-9]+(?:[.,][0-9]+)*")
    /** A comma before exactly three digits, the grouping comma usdAmount writes. */
    private val groupingCommaRegex = Regex(",(?=[0-9]{3}(?![0-9]))")
    /**
     * Text that, within 500 characters before a promo query parameter, disqualifies that
     * parameter's code.
     */
    private val discountBeforeRegex = Regex("""discount\s+promo|special\s+(?:bonus|prize)""", RegexOption.IGNORE_CASE)
    /**
     * A code found by promoCodeRegex is accepted only if it holds a digit, underscore or hyphen,
     * or starts with "LP-"; so "WINTER" is rejected and "WIN25" is kept.
     */
    private val structuredCodeRegex = Regex("[0-9_\\-]")
    private val validPromoRegex = Regex("^[A-Za-z0-9][A-Za-z0-9_\\-]{2,63}$")
    /**
     * A linking word ("from", "at least", "over", "for", "by" and so on) followed by a number
     * whose currency marker is optional, so a bare number can match.
     */
    private val amountNearPromoRegex = Regex(
        """(?:from|starting\s+from|at\s+least|minimum(?:\s+deposit)?(?:\s+of)?|more\s+than|over|for|by)\s*((?:US[$]|CA[$]|AU[$]|[$€£])?\s*[0-9]+(?:[.,][0-9]{1,2})?\s*(?:USD|EUR|GBP|USDT|RUB|PLN|BRL|ARS|UAH|BDT|[$€£])?)""",
        RegexOption.IGNORE_CASE
    )
    private val timeToCompletionLabelRegex = Regex("""time\s*to\s*completion""", RegexOption.IGNORE_CASE)
    /**
     * Matches a "tickets left a / b" phrase or a "time to completion" label.
     */
    val staticGiveawaySignalRegex = Regex(
        """tickets?\s*(?:left|remaining)[^0-9]{0,40}[0-9]+\s*/\s*[0-9]+|time\s*to\s*completion""",
        RegexOption.IGNORE_CASE
    )

    /**
     * Parses a comma/line separated list of links and splits it into valid giveaway URLs and invalid entries.
     */
    fun parseLinkList(raw: String): Pair<List<String>, List<String>> {
        // Tokens are split on whitespace, commas and semicolons; wrapping brackets and quotes are
        // trimmed before matching.
        val valid = mutableListOf<String>()
        val invalid = mutableListOf<String>()
        // Deduplicates on the key from GiveawayInfo.giveawayKey rather than on the URL text, so
        // the same giveaway with another query string is kept once.
        val seen = HashSet<String>(16)

        for (tokenRaw in raw.split(Regex("[\\s,;]+")).filter { it.isNotEmpty() }) {
            val token = tokenRaw.trim().trim('<', '>', '"', '\'', '(', ')', '[', ']')
            if (token.isEmpty()) continue

            // matchEntire requires the whole token to be the URL; text joined to a link makes the
            // token invalid.
            val match = directUrlRegex.matchEntire(token)
            if (match == null) {
                // The invalid list keeps the token as typed, only trimmed of whitespace.
                invalid.add(tokenRaw.trim())
                continue
            }

            val url = GiveawayInfo.cleanDiscoveredUrl(match.value)
            val key = GiveawayInfo.giveawayKey(url)
            // A URL with an empty key, or a repeat key, is dropped without being reported as
            // invalid.
            if (key.isNotEmpty() && seen.add(key)) {
                valid.add(url)
            }
        }

        return valid to invalid
    }

    /**
     * Parses an HTML page snapshot and extracts available data like ticket counts or deadline dates.
     */
    fun parsePage(html: String): ParseResult {
        // All text patterns run on this flattened copy; raw html is kept for the attribute,
        // hidden-value and markup searches.
        val content = htmlToText(html)
        // Tries the strictest ticket pattern first; the first pattern with any match wins, even if
        // a later one would match elsewhere.
        val ticketMatch = ticketLineRegex.find(content)
            ?: ticketFallbackRegex.find(content)
            ?: ticketGenericRegex.find(content)

        val ticketsRem = ticketMatch?.groupValues?.get(1)?.let(::parseIntDigits)
        val ticketsTot = ticketMatch?.groupValues?.get(2)?.let(::parseIntDigits)
        // Both numbers are needed for the display text, e.g. "1,250" and "2,000" become "1250 /
        // 2000".
        val ticketsText = if (ticketsRem != null && ticketsTot != null) "$ticketsRem / $ticketsTot" else "-"

        val decodedHtml = HtmlEntities.decode(html)
        // The entity-decoded HTML is searched first so codes in link query strings and attributes
        // are found; the flattened text is the fallback.
        val promoCode = promoCodeFromText(decodedHtml).takeIf { it != "-" } ?: promoCodeFromText(content)
        // The order is the reverse of the promo search: visible text first, then decoded HTML; the
        // found promo code anchors the proximity search.
        val minimumDeposit = minimumDepositFromText(content, promoCode).takeIf { it != "-" }
            ?: minimumDepositFromText(decodedHtml, promoCode)
        val today = LocalDate.now()
        // A completion-date attribute overrides every other deadline source; a date before today
        // reads as "Ended".
        val complete = tryCompleteDate(html, today)

        // Order of sources: completion attribute, rendered "Time to completion" timer, then
        // labeled visible text; each yields "-" when it finds nothing.
        val deadlineRaw = complete
            ?.let { if (it.second) "Ended" else it.first }
            ?: deadlineFromRenderedCompletionText(content).takeIf { it != "-" }
            ?: deadlineFromVisibleText(content)

        var deadlineText = "-"
        val ended: Boolean
        val fromLabel: Boolean
        if (deadlineRaw.equals("Ended", ignoreCase = true)) {
            ended = true
            deadlineText = "Ended"
            fromLabel = false
        } else {
            ended = false
            if (deadlineRaw != "-") {
                fromLabel = true
                deadlineText = deadlineRaw
            } else if (timeToCompletionLabelRegex.containsMatchIn(content)) {
                // A completion label without a readable value still marks the page as live.
                fromLabel = true
            } else {
                // Hidden markup values are read only when the visible text has no deadline label
                // with a usable value; a bare label still counts as live.
                deadlineText = absoluteDeadlineFromHtml(html)
                fromLabel = deadlineText != "-" || deadlineLineRegex.containsMatchIn(content)
            }
        }

        // A remaining count of zero ends the giveaway even when the deadline is in the future;
        // null counts are neither.
        val noTickets = ticketsRem != null && ticketsRem <= 0
        val hasTickets = ticketsRem != null && ticketsRem > 0

        // "ended" takes precedence, so remaining tickets cannot make an ended page "active"; a
        // page with neither tickets nor any deadline label is "unknown".
        val status = when {
            ended || noTickets -> "ended"
            hasTickets || fromLabel -> "active"
            else -> "unknown"
        }

        return ParseResult(
            status = status,
            ticket = ticketsText,
            promoCode = promoCode,
            minimumDeposit = minimumDeposit,
            prizePool = prizePoolFromHtml(html),
            deadline = if (ended) "Ended" else deadlineText,
            remaining = ticketsRem,
            total = ticketsTot
        )
    }

    /**
     * Tries hidden deadlines in a fixed order: ISO date, epoch number, remaining seconds, then
     * hour counts via deadlineFromRawHtml. Only the first match of each pattern is checked.
     */
    private fun absoluteDeadlineFromHtml(html: String?): String {
        if (html.isNullOrBlank()) return "-"
        val today = LocalDate.now()

        hiddenAbsoluteDeadlineRegex.find(html)?.let { match ->
            val value = HtmlEntities.decode(match.groupValues[1])
            val parsed = DateUtils.parseLocalDate(value)
            // Dates from yesterday onward are accepted, leaving one day of slack for time zones;
            // older dates fall through to the next source.
            if (parsed != null && !parsed.isBefore(today.minusDays(1))) {
                return DateUtils.formatDisplayDateUpper(parsed)
            }
        }

        hiddenUnixDeadlineRegex.find(html)?.let { match ->
            val raw = match.groupValues[1].toLongOrNull()
            if (raw != null) {
                // Values longer than ten digits are epoch milliseconds.
                val seconds = if (raw > 9_999_999_999L) raw / 1_000 else raw
                val parsed = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate()
                // The converted date must fall between last year and five years ahead and be no
                // earlier than yesterday, which rejects unrelated timestamps.
                if (parsed.year in (today.year - 1)..(today.year + 5) && !parsed.isBefore(today.minusDays(1))) {
                    return DateUtils.formatDisplayDateUpper(parsed)
                }
            }
        }

        remainingSecondsRegex.find(html)?.let { match ->
            val seconds = match.groupValues[1].toLongOrNull()
            // Zero or a missing count falls through to the hour searches.
            if (seconds != null && seconds > 0) {
                val deadlineMoment = LocalDateTime.now().plusSeconds(seconds)
                val deadlineDate = deadlineMoment.toLocalDate()
                return DateUtils.formatDisplayDateUpper(deadlineDate)
            }
        }

        return deadlineFromRawHtml(html)
    }

    /**
     * Turns a label's value into a display date: a pure number is hours from now (e.g. "36" gives
     * the date 36 hours ahead), then a countdown or clock, then a literal date.
     */
    private fun deadlineAsDate(raw: String): String {
        val clean = raw.replace(Regex("\\s+"), " ").trim().trim(':', ' ', '|')
        if (clean.isEmpty() || clean == "-") return "-"
        // Comma is unified to a dot so "1,5" is read as 1.5 hours; numbers beyond the hour cap are
        // not hours and fall through to the countdown and date parsers.
        if (clean.replace(',', '.').matches(Regex("^\\d+(?:\\.\\d+)?$")) && tryParseHoursNumber(clean) != null) {
            return deadlineFromHours(tryParseHoursNumber(clean)!!)
        }
        tryParseCountdownSeconds(clean)?.let {
            return DateUtils.formatDisplayDateUpper(LocalDateTime.now().plusSeconds(it.toLong()).toLocalDate())
        }
        DateUtils.parseLocalDate(clean)?.let { return DateUtils.formatDisplayDateUpper(it) }
        return "-"
    }

    /**
     * Truncates fractional seconds; only the calendar date of now plus the hours is returned, e.g.
     * 1.5 hours adds 5400 seconds.
     */
    private fun deadlineFromHours(value: Double): String {
        val deadline = LocalDateTime.now().plusSeconds((value * 3600.0).toLong())
        return DateUtils.formatDisplayDateUpper(deadline.toLocalDate())
    }

    private fun deadlineFromRawHtml(html: String?): String {
        if (html.isNullOrBlank()) return "-"
        val decoded = HtmlEntities.decode(html)
        // First match of the keyed hour field wins, then a label with an hour unit, then a bare
        // number after a hour-like label.
        val match = remainingHoursRegex.find(decoded)
            ?: remainingHoursNearLabelRegex.find(decoded)
            ?: remainingBareHoursNearLabelRegex.find(decoded)
        return match?.groupValues?.get(1)?.let(::tryParseHoursNumber)?.let(::deadlineFromHours) ?: "-"
    }

    /**
     * Reads the first "Time to completion" timer and adds its hours, minutes and seconds to now;
     * e.g. "5h 30m" adds 5*3600+30*60 = 19800 seconds.
     */
    fun deadlineFromRenderedCompletionText(text: String?): String {
        if (text.isNullOrBlank()) return "-"
        val decoded = HtmlEntities.decode(text).replace('\u00A0', ' ')
        val match = visibleCompletionTimerRegex.find(decoded) ?: return "-"

        val hours = match.groupValues[1].replace(',', '.').toDoubleOrNull()
        val minutes = match.groupValues[2].ifEmpty { "0" }.replace(',', '.').toDoubleOrNull() ?: 0.0
        val seconds = match.groupValues[3].ifEmpty { "0" }.replace(',', '.').toDoubleOrNull() ?: 0.0
        
        var totalHours = hours ?: return "-"
        // Rejects hours above the 17568-hour cap and minutes or seconds of 60 or more, treating
        // such text as a misread rather than a countdown.
        if (totalHours < 0.0 || totalHours > 17568.0 || minutes < 0.0 || minutes >= 60.0 || seconds < 0.0 || seconds >= 60.0) {
            return "-"
        }

        val deadline = LocalDateTime.now().plusSeconds(
            (totalHours * 3600.0 + minutes * 60.0 + seconds).toLong()
        )
        return DateUtils.formatDisplayDateUpper(deadline.toLocalDate())
    }

    /**
     * Three passes, each stopping at the first usable value: same-line values (all matches tried),
     * then the first label-then-value match, then values on the following line.
     */
    fun deadlineFromVisibleText(text: String?): String {
        if (text.isNullOrBlank()) return "-"

        for (match in deadlineLineRegex.findAll(text)) {
            val value = match.groupValues[1].replace(Regex("\\s+"), " ").trim().trim(' ', ':', '|')
            if (value.isEmpty() || value == "-") continue
            // An ended word returns "Ended" before any date parsing, so "Ended" is never taken as
            // a date.
            if (exactEndedValueRegex.matches(value)) return "Ended"
            val date = deadlineAsDate(value)
            if (date != "-") return date
        }

        deadlineNextValueRegex.find(text)?.let { match ->
            val value = match.groupValues[1].replace(Regex("\\s+"), " ").trim()
            if (exactEndedValueRegex.matches(value)) return "Ended"
            val date = deadlineAsDate(value)
            if (date != "-") return date
        }

        for (match in deadlineNextLineRegex.findAll(text)) {
            val value = match.groupValues[1].replace(Regex("\\s+"), " ").trim().trim(' ', ':', '|')
            if (value.isEmpty() || value == "-") continue
            if (exactEndedValueRegex.matches(value)) return "Ended"
            val date = deadlineAsDate(value)
            if (date != "-") return date
        }

        return "-"
    }

    /**
     * Decodes HTML entities and then URL escapes, strips quotes and whitespace, and keeps the
     * result only if it has the promo shape and is not a stop word; otherwise "-".
     */
    private fun normalizePromoCode(value: String?): String {
        if (value.isNullOrBlank()) return "-"
        val decoded = HtmlEntities.urlDecode(HtmlEntities.decode(value))
            .trim()
            .trim('"', '\'', ' ', '\t', '\r', '\n')

        return if (decoded.length in 3..64 && !isClearlyInvalidPromoCode(decoded) && validPromoRegex.matches(decoded)) {
            decoded
        } else {
            "-"
        }
    }

    /**
     * Compares the trimmed, upper-cased whole value against the stop words, so "promo" is invalid
     * but "PROMO10" is not; null or blank counts as invalid.
     */
    fun isClearlyInvalidPromoCode(value: String?): Boolean {
        if (value.isNullOrBlank()) return true
        return INVALID_PROMO_WORDS.contains(value.trim().uppercase())
    }

    /**
     * Object properties initialize in textual order; this set is declared after the patterns, so
     * no earlier initializer may call isClearlyInvalidPromoCode.
     */
    private val INVALID_PROMO_WORDS = setOf(
        "GET", "CODE", "PROMO", "PROMOCODE", "SPECIAL", "COPY", "HERE",
        "USE", "ENTER", "FOR", "WITH", "USING", "THE", "EVERY",
        "SKIN", "CLUB", "BONUS", "PRIZE", "POOL", "DISCOUNT"
    )

    /**
     * Priority: participation step, then an LP- entry code, then promo query parameters, then
     * labeled codes. Tag-stripped text is tried before decoded markup, so codes split by tags or
     * kept in attributes are both reachable.
     */
    fun promoCodeFromText(html: String?): String {
        if (html.isNullOrBlank()) return "-"
        val decoded = HtmlEntities.decode(html)
        val plain = anyTagRegex.replace(decoded, " ")

        plain.let { text ->
            participationStepRegex.find(text)?.let { match ->
                val code = normalizePromoCode(match.groupValues[2])
                if (code != "-") return code
            }
        }
        decoded.let { text ->
            participationStepRegex.find(text)?.let { match ->
                val code = normalizePromoCode(match.groupValues[2])
                if (code != "-") return code
            }
        }

        plain.let { text ->
            datedEntryCodeRegex.find(text)?.let { match ->
                val code = normalizePromoCode(match.value)
                if (code != "-") return code
            }
        }
        decoded.let { text ->
            datedEntryCodeRegex.find(text)?.let { match ->
                val code = normalizePromoCode(match.value)
                if (code != "-") return code
            }
        }

        // Remembers the first usable query code, but keeps scanning in case a later one starts
        // with "LP-".
        var fallbackUtmPromo = "-"
        for (match in promoQueryRegex.findAll(decoded)) {
            val candidate = normalizePromoCode(match.groupValues[1])
            if (candidate == "-") continue

            // Looks at up to 500 characters before the parameter; a discount or special-bonus
            // mention there skips this code.
            val prefix = decoded.substring((match.range.first - 500).coerceAtLeast(0), match.range.first)
            if (discountBeforeRegex.containsMatchIn(prefix)) continue

            if (candidate.startsWith("LP-", ignoreCase = true)) return candidate
            if (fallbackUtmPromo == "-") fallbackUtmPromo = candidate
        }

        if (fallbackUtmPromo != "-") return fallbackUtmPromo

        // Labeled codes need a digit, underscore, hyphen or LP- prefix, which filters out label
        // words captured as codes.
        for (match in promoCodeRegex.findAll(decoded)) {
            val candidate = normalizePromoCode(match.groupValues[1])
            if (candidate != "-" && (candidate.startsWith("LP-", ignoreCase = true) || candidate.contains(structuredCodeRegex))) {
                return candidate
            }
        }

        return "-"
    }

    /**
     * Returns the minimum deposit as a usdAmount string. Explicit patterns are tried first; with a
     * known promo code, amounts around that code in deposit-worded text are the fallback.
     */
    fun minimumDepositFromText(text: String?, promoCode: String? = null): String {
        if (text.isNullOrBlank()) return "-"
        val normalized = HtmlEntities.decode(text)

        participationStepRegex.find(normalized)?.let { match ->
            val value = usdAmount(match.groupValues[1])
            if (value != "-") return value
        }

        // Only the first pattern that matches anywhere is used; if its amount cannot be converted,
        // the later patterns are not tried.
        val match = minimumDepositRegex.find(normalized)
            ?: participationDepositRegex.find(normalized)
            ?: jsonMinimumDepositRegex.find(normalized)
            ?: flexibleDepositBeforePromoRegex.find(normalized)
            ?: flexiblePromoBeforeDepositRegex.find(normalized)

        match?.let { result ->
            val value = usdAmount(result.groupValues[1])
            if (value != "-") return value
        }

        if (!promoCode.isNullOrBlank() && promoCode != "-") {
            // Case-insensitive search for the first occurrence of the code in the decoded text.
            val start = normalized.indexOf(promoCode, 0, true)
            if (start >= 0) {
                // A 1400-character window starting 700 before the code; near the start it shifts
                // right, e.g. a code at 200 gives window 0..1400 with the code at 200.
                val windowStart = (start - 700).coerceAtLeast(0)
                val windowEnd = (windowStart + 1400).coerceAtMost(normalized.length)
                val window = normalized.substring(windowStart, windowEnd)
                val relativePromoIndex = start - windowStart

                // The first linked amount in the window is taken when any deposit word appears
                // anywhere in that window.
                amountNearPromoRegex.find(window)?.let { closest ->
                    if (depositContextRegex.containsMatchIn(window)) {
                        val value = usdAmount(closest.groupValues[1])
                        if (value != "-") return value
                    }
                }

                var bestValue: String? = null
                var bestScore = Int.MAX_VALUE
                // Otherwise picks the currency-marked amount closest to the code that has a
                // deposit word within 180 characters on either side.
                for (amountMatch in moneyAmountRegex.findAll(window)) {
                    val startAt = amountMatch.range.first
                    val endAt = amountMatch.range.last + 1
                    val nearStart = (startAt - 180).coerceAtLeast(0)
                    val nearEnd = (endAt + 180).coerceAtMost(window.length)
                    if (!depositContextRegex.containsMatchIn(window.substring(nearStart, nearEnd))) continue

                    // Distance from the amount's midpoint to the code; e.g. an amount at 650..655
                    // with the code at 700 scores |652-700| = 48. Ties keep the earlier amount.
                    val score = kotlin.math.abs(((startAt + amountMatch.range.last) / 2) - relativePromoIndex)
                    if (score < bestScore) {
                        bestScore = score
                        bestValue = amountMatch.value
                    }
                }

                bestValue?.let {
                    val value = usdAmount(it)
                    if (value != "-") return value
                }
            }
        }

        return "-"
    }

    /**
     * Returns the display date and whether it lies before today; null when the attribute is
     * missing, malformed or outside months 1..12 or years 2000..2100.
     */
    fun tryCompleteDate(html: String?, today: LocalDate): Pair<String, Boolean>? {
        if (html.isNullOrEmpty()) return null
        val match = completeDateRegex.find(html) ?: return null

        val day = match.groupValues[1].toIntOrNull()
        val month = match.groupValues[2].toIntOrNull()
        val year = match.groupValues[3].toIntOrNull()

        if (day == null || month == null || year == null || month !in 1..12 || year !in 2000..2100) return null

        // LocalDate.of throws for a day beyond the month's length, such as a 31st in a 30-day
        // month; that case yields null.
        val date = try {
            LocalDate.of(year, month, day)
        } catch (_: Exception) {
            return null
        }
        return DateUtils.formatDisplayDateUpper(date) to date.isBefore(today)
    }

    /**
     * Order matters: block breaks become newlines before tags are stripped; scripts and styles go
     * before the generic tag pass so their contents disappear; entities are decoded last so
     * decoded "<" text is not removed as a tag.
     */
    fun htmlToText(html: String?): String {
        if (html.isNullOrEmpty()) return ""
        val withBreaks = blockBreakRegex.replace(html, "\n")
        val withoutScripts = scriptTagRegex.replace(withBreaks, " ")
        val withoutStyles = styleTagRegex.replace(withoutScripts, " ")
        val withoutTags = anyTagRegex.replace(withoutStyles, " ")
        val decoded = HtmlEntities.decode(withoutTags).replace("\r", "")

        // Runs of spaces and tabs collapse to one space, blank lines collapse to one newline, and
        // the ends are trimmed.
        return decoded
            .replace(spacesRegex, " ")
            .replace(blankLinesRegex, "\n")
            .trim()
    }

    /**
     * Drops every non-digit, so "1,250" and "1.250" both read as 1250; null is returned when no
     * digits remain or the value overflows Int.
     */
    private fun parseIntDigits(value: String?): Int? {
        if (value == null) return null
        val digits = value.replace(Regex("[^0-9]"), "")
        return digits.toIntOrNull()
    }

    /**
     * Sums every "number unit" pair, then checks the remainder for a clock; e.g. "1d 2h 30m" gives
     * 86400+7200+1800 = 95400 seconds, and "1d 02:00:00" gives 86400+7200.
     */
    private fun tryParseCountdownSeconds(value: String?): Double? {
        if (value.isNullOrBlank()) return null
        val normalized = value.trim().lowercase()

        var seconds = 0.0
        var found = false

        for (match in countdownUnitRegex.findAll(normalized)) {
            val number = match.groupValues[1].replace(',', '.').toDoubleOrNull() ?: continue
            found = true
            val unit = match.groupValues[2].lowercase()

            seconds += when {
                // Day units are tested before "h", "m" and "s", so "d", "dia" and "días" count
                // days; any unit starting with "m" counts minutes, so "m" never means months.
                unit.startsWith("day") || unit == "dia" || unit == "dias" || unit == "día" || unit == "días" || unit == "d" -> number * 86400.0
                unit.startsWith("h") || unit.startsWith("hora") -> number * 3600.0
                unit.startsWith("m") || unit.startsWith("min") -> number * 60.0
                unit.startsWith("s") || unit.startsWith("seg") -> number
                else -> 0.0
            }
        }

        // Unit pairs are blanked out first, so a clock left alone after them can still match with
        // matchEntire.
        countdownUnitRegex.replace(normalized, " ").trim().let { cleaned ->
            countdownClockRegex.matchEntire(cleaned)?.let { match ->
                found = true
                val days = match.groupValues[1].toIntOrNull() ?: 0
                val hours = match.groupValues[2].toIntOrNull() ?: 0
                val minutes = match.groupValues[3].toIntOrNull() ?: 0
                val secs = match.groupValues[4].toIntOrNull() ?: 0

                seconds += if (match.groupValues[1].isNotEmpty()) {
                    days * 86400.0 + hours * 3600.0 + minutes * 60.0 + secs
                } else {
                    hours * 3600.0 + minutes * 60.0 + secs
                }
            }
        }

        // A value with no recognized unit or clock returns null, letting deadlineAsDate try a
        // literal date; a found zero returns 0.0.
        return if (found && seconds >= 0.0) seconds else null
    }

    /**
     * Accepts hour counts from 0 up to the 17568-hour cap, with "," as decimal separator; anything
     * else is null.
     */
    private fun tryParseHoursNumber(value: String?): Double? {
        if (value.isNullOrBlank()) return null
        val hours = value.trim().replace(',', '.').toDoubleOrNull() ?: return null
        return if (!(hours < 0.0) && !(hours > 17568.0)) hours else null
    }

    /**
     * Prefers a parseable stored deadline; for persisted items it falls back to the lastChecked
     * date. "-", "Ended" or unparsable values give null.
     */
    fun tryDeadlineDate(item: GiveawayItem?, isPersisted: Boolean): LocalDate? {
        if (item == null) return null
        
        item.deadline.trim().let { deadline ->
            if (deadline.isNotEmpty() && deadline != "-" && !deadline.equals("Ended", ignoreCase = true)) {
                DateUtils.parseLocalDate(deadline)?.let { return it }
            }
        }

        if (isPersisted) {
            item.lastChecked?.let { lastChecked ->
                if (lastChecked.isNotBlank()) {
                    DateUtils.parseLocalDate(lastChecked)?.let { return it }
                }
            }
        }

        return null
    }

    /**
     * Reverses the "remaining / total" text; separators are removed, so "1,250 / 2.000" gives
     * (1250, 2000). Any other shape or Long overflow gives null.
     */
    fun tryTicketNumbers(tickets: String?): Pair<Long, Long>? {
        if (tickets.isNullOrEmpty()) return null
        val match = ticketPairRegex.matchEntire(tickets) ?: return null

        val remaining = match.groupValues[1].replace(",", "").replace(".", "").toLongOrNull() ?: return null
        val total = match.groupValues[2].replace(",", "").replace(".", "").toLongOrNull() ?: return null
        return remaining to total
    }

    /**
     * Reads the first number with "," taken as the decimal point, e.g. "5,50 EUR" gives 5.50 and
     * "10$" gives 10, unless exactly three digits follow it: usdAmount's "1,000$" gives 1000. "-"
     * and "N/A" give null.
     */
    fun tryMinimumDepositValue(minimumDeposit: String?): BigDecimal? {
        if (minimumDeposit.isNullOrBlank()) return null
        val value = minimumDeposit.trim()
        if (value == "-" || value.equals("N/A", ignoreCase = true)) return null

        val match = depositNumberRegex.find(value) ?: return null
        return match.value.replace(groupingCommaRegex, "").replace(',', '.').toBigDecimalOrNull()
    }

    fun tryUsdValue(value: String?): BigDecimal? {
        if (value.isNullOrBlank() || value.trim() == "-") return null
        // Keeps only digits and dots, so "1,500.00$" becomes 1500.00; text with several dots fails
        // toBigDecimalOrNull and returns null.
        val digits = value.replace(Regex("[^0-9.]"), "")
        if (digits.isEmpty()) return null
        return digits.toBigDecimalOrNull()
    }

    /**
     * Normalizes an amount to "N$" or "N CODE" text, e.g. "$1,000" gives "1,000$" and "5,5 €"
     * gives "5.50 EUR".
     */
    fun usdAmount(value: String?): String {
        if (value.isNullOrBlank()) return "-"

        val normalized = HtmlEntities.decode(value)
            .replace(Regex("\\s+"), " ")
            .trim()
            .uppercase()

        if (normalized.isEmpty() || normalized == "-") return "-"

        // Only the first number is read; only its last separator can be a decimal point, the
        // ones before it group thousands, so "1,000,000" and "1.234,56" read whole.
        val numberText = amountNumberRegex.find(normalized)?.value ?: return "-"
        var numberValue = numberText
        val lastDecimalSep = numberValue.lastIndexOfAny(charArrayOf('.', ','))
        if (lastDecimalSep >= 0) {
            // Exactly three digits after the separator means a thousands separator.
            val decimals = numberValue.substring(lastDecimalSep + 1)
            val whole = numberValue.substring(0, lastDecimalSep).filter { it.isDigit() }
            numberValue = if (decimals.length == 3) {
                whole + decimals
            } else {
                whole + "." + decimals
            }
        }

        val numeric = numberValue.toBigDecimalOrNull() ?: return "-"
        val format = DecimalFormatSymbols(Locale.US)

        // Zero is rebuilt with scale 0 so it formats as an integer ("0$") rather than "0.00$".
        val formattedAmount = if (numeric.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            numeric.stripTrailingZeros()
        }

        // Whole amounts print without decimals and with US grouping; fractional ones always print
        // two decimals, e.g. 5.5 becomes "5.50".
        val formatted = if (formattedAmount.scale() <= 0) {
            DecimalFormat("#,##0", format).format(numeric.toBigInteger())
        } else {
            DecimalFormat("#,##0.00", format).format(numeric)
        }

        // The currency is searched in the whole normalized string, not only next to the number.
        val otherMatch = otherCurrencyRegex.find(normalized)
        if (otherMatch != null) {
            var currency = otherMatch.value.uppercase()
            currency = when (currency) {
                "€" -> "EUR"
                "£" -> "GBP"
                "₺" -> "TRY"
                "R$" -> "BRL"
                else -> currency
            }
            return "$formatted $currency"
        }

        return "$formatted$"
    }

    /**
     * Prefers the red-label markup value; the plain-text "prize pool" pattern is added only when
     * that capture has no digit. The first candidate usdAmount can convert is returned.
     */
    fun prizePoolFromHtml(html: String?): String {
        if (html.isNullOrEmpty()) return "-"

        val candidates = mutableListOf<String>()
        prizePoolMarkupRegex.find(html)?.let { candidates.add(HtmlEntities.decode(it.groupValues[1])) }

        if (candidates.none { it.contains(Regex("[0-9]")) }) {
            prizePoolTextRegex.find(htmlToText(html))?.let { candidates.add(it.groupValues[1]) }
        }

        for (candidate in candidates) {
            val value = usdAmount(candidate)
            if (value != "-") return value
        }

        return "-"
    }
}
