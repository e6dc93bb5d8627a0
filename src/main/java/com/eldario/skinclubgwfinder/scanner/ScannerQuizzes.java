/*
 * Turns quiz listing HTML into GiveawayItem rows and reads the end time and first-place prize from
 * single quiz pages, using static precompiled patterns over raw HTML or its text form.
 * parseQuizList splits the listing into article cards, takes each card's quiz link as its
 * identity, then derives the title, participant count, end time and active status. The page
 * helpers run separately on a fetched quiz page, and quizTimelineOrder with tryQuizEnd sorts the
 * resulting items by status and endsAt. The class holds no mutable state, so calls may come in any
 * order.
 */
package com.eldario.skinclubgwfinder.scanner;

import com.eldario.skinclubgwfinder.model.GiveawayItem;
import com.eldario.skinclubgwfinder.util.DateUtils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public final class ScannerQuizzes {
    public static final ScannerQuizzes INSTANCE = new ScannerQuizzes();

    public static final String QUIZZES_URL = "https://community.skin.club/en/quizzes";

    public static final int MAX_QUIZ_PAGES = 6;

    /**
     * Lazy matching with DOT_MATCHES_ALL makes each article element, even one spanning many lines,
     * a separate card.
     */
    private static final Regex quizCardRegex = new Regex("<article\\b.*?</article>", SetsKt.setOf(new RegexOption[]{RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE}));
    /**
     * Group 1 is the quiz URL without a trailing slash, query or fragment, so links with and
     * without a final slash give the same key; the lookahead drops pagination links such as
     * .../quizzes/page/2.
     */
    private static final Regex quizLinkRegex = new Regex("href\\s*=\\s*[\"'](https?://community\\.skin\\.club/[a-z-]+/quizzes/(?!page/)[^\"'/?#]+)/?[\"']", RegexOption.IGNORE_CASE);
    private static final Regex quizAnchorRegex = new Regex("<a\\b([^>]*)>(.*?)</a>", SetsKt.setOf(new RegexOption[]{RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE}));
    /**
     * Captures the value div that follows the label div in a ticket-info column, starting at a
     * digit and allowing dots, commas and spaces inside the number.
     */
    private static final Regex quizPeopleRegex = new Regex("club-giveaway-ticket-info__col[^>]*>\\s*<div[^>]*>[^<]*</div>\\s*<div[^>]*>\\s*([0-9][0-9.,\\s]*)<", RegexOption.IGNORE_CASE);
    private static final Regex quizEndRegex = new Regex("data-countdown-ticket\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE);
    private static final Regex quizClosedRegex = new Regex("club-giveaway-ticket-info--closed", RegexOption.IGNORE_CASE);
    /**
     * Captures 3 to 90 characters after '1st place', lazily, so the shortest span ending before
     * the next ordinal place, 'for everyone', 'take part' or 'step 1' wins.
     */
    private static final Regex quizFirstPrizeRegex = new Regex("1st\\s+place\\s+(.{3,90}?)\\s+(?:\\d+(?:st|nd|rd|th)\\b|for\\s+everyone|take\\s+a?\\s*part|step\\s+1)", SetsKt.setOf(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL}));
    private static final Regex quizEndsDateRegex = new Regex("\\bends\\s+(\\d{4}-\\d{2}-\\d{2})\\b", RegexOption.IGNORE_CASE);
    private static final DateTimeFormatter endsDateFmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);

    private ScannerQuizzes() {
    }

    public static CharSequence capitalizeFirst(String value) {
        // Empty input comes back unchanged; otherwise only the first character goes through
        // CharsKt.titlecase and the rest is appended as is.
        return value.length() > 0 ? (CharsKt.titlecase(value.charAt(0)) + value.substring(1)) : value;
    }

    /**
     * Anchors failing the link test or carrying club-tag are skipped; each later non-empty text
     * overwrites the earlier one, so the last qualifying anchor names the quiz and "" means none
     * qualified.
     */
    private static String quizTitle(String cardHtml, String link) {
        String best = "";
        Iterator<MatchResult> it = quizAnchorRegex.findAll(cardHtml, 0).iterator();
        while (it.hasNext()) {
            MatchResult am = it.next();
            String attrs = am.getGroupValues().get(1);
            if (!StringsKt.contains(attrs, link, false)) continue;
            if (StringsKt.contains(attrs, "club-tag", false)) continue;
            // Tags become spaces before entities are decoded, so text such as '&lt;b&gt;' survives
            // as literal characters instead of being stripped as a tag.
            String text = HtmlEntities.INSTANCE.decode(Pattern.compile("<[^>]+>").matcher(am.getGroupValues().get(2)).replaceAll(" "));
            text = Pattern.compile("\\s+").matcher(text).replaceAll(" ");
            text = StringsKt.trim((CharSequence) text).toString();
            if (text.length() > 0) best = text;
        }
        return best;
    }

    public static List<GiveawayItem> parseQuizList(String html, Instant now) {
        // Null or empty HTML returns CollectionsKt.emptyList() instead of building a new list.
        if (html == null || html.length() == 0) return CollectionsKt.emptyList();
        List<GiveawayItem> results = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Every item from one call shares this timestamp, taken from the caller's now and not the
        // clock.
        String nowIso = DateTimeFormatter.ISO_INSTANT.format(now);

        Iterator<MatchResult> cardIt = quizCardRegex.findAll(html, 0).iterator();
        while (cardIt.hasNext()) {
            MatchResult cardMatch = cardIt.next();
            String card = cardMatch.getValue();
            // Articles without the ticket-info block are not quiz cards and produce no item.
            if (!StringsKt.contains(card, "club-giveaway-ticket-info", false)) continue;
            MatchResult lm = quizLinkRegex.find(card, 0);
            if (lm == null) continue;
            String link = lm.getGroupValues().get(1);
            String linkKey = link.toLowerCase(Locale.ROOT);
            // Duplicates are detected on the lowercased link, so when a quiz appears twice only
            // the first card is kept.
            if (!seen.add(linkKey)) continue;

            String title = quizTitle(card, link);
            if (title.length() == 0) {
                // Fallback title from the last path segment: 'weekly-skin-quiz' splits into
                // 'weekly', 'skin', 'quiz', which pass through capitalizeFirst and are joined with
                // spaces.
                int lastSlash = link.lastIndexOf('/', link.length() - 1);
                String slug = (lastSlash == -1) ? link : link.substring(lastSlash + 1, link.length());
                Iterable<String> p = StringsKt.split(slug.replace('-', ' '), new char[]{' '}, false, 0);
                List<String> words = new ArrayList<>();
                for (String word : p) {
                    if (word.length() > 0) words.add(word);
                }
                title = w6.k_2.p0(
                        words,
                        " ",
                        null,
                        null,
                        new FunctionDispatcher(4),
                        30
                );
            }
            String people = "";
            MatchResult pm = quizPeopleRegex.find(card, 0);
            if (pm != null) {
                String raw = pm.getGroupValues().get(1);
                // Every non-digit is removed, so ' 1,234 ' becomes '1234'.
                if (raw == null) people = "";
                else people = (Pattern.compile("[^0-9]").matcher(raw).replaceAll("")) != null ? Pattern.compile("[^0-9]").matcher(raw).replaceAll("") : "";
            }
            boolean closed = quizClosedRegex.containsMatchIn(card);
            boolean active = !closed;
            Instant endInstant = null;
            String endLabel = "Ended";
            String endsIso = null;
            MatchResult em = quizEndRegex.find(card, 0);
            if (em != null) {
                endInstant = DateUtils.INSTANCE.parseInstantUtc(em.getGroupValues().get(1));
            }
            // An end at or before now always means ended; a future end shows a date only for open
            // cards, and with no end an open card shows '-'; endsIso is kept even when the card is
            // closed.
            if (endInstant != null) {
                endsIso = DateTimeFormatter.ISO_INSTANT.format(endInstant);
                if (!endInstant.isAfter(now)) {
                    endLabel = "Ended";
                    active = false;
                } else {
                    if (closed) {
                        endLabel = "Ended";
                    } else {
                        // The display date uses the system default zone, so an end near UTC
                        // midnight may show a different day than endsAt.
                        LocalDate endDate = endInstant.atZone(ZoneId.systemDefault()).toLocalDate();
                        endLabel = DateUtils.INSTANCE.formatDisplayDateUpper(endDate);
                    }
                    active = !closed;
                }
            } else {
                endLabel = closed ? "Ended" : "-";
                endsIso = null;
                active = !closed;
            }

            // Reached when neither an anchor nor the slug gave any words.
            if (title.length() == 0) title = "Quiz";
            String peopleVal = (people.length() == 0) ? "-" : people;
            String status = active ? "active" : "ended";

            results.add(new GiveawayItem(
                    "",
                    "",
                    title,
                    link,
                    status,
                    peopleVal,
                    "-",
                    "-",
                    "-",
                    endLabel,
                    nowIso,
                    "quiz",
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    endsIso,
                    null,
                    null,
                    null,
                    false));
        }

        return results;
    }

    /** End time of a quiz page as an ISO instant, or null. */
    public static String quizEndFromPage(String html) {
        if (html == null || html.length() == 0) return null;
        // The countdown attribute is preferred; if it is missing or fails to parse, the page text
        // is searched instead.
        MatchResult m = quizEndRegex.find(html, 0);
        if (m != null) {
            String raw = m.getGroupValues().get(1);
            Instant inst = DateUtils.INSTANCE.parseInstantUtc(raw);
            if (inst != null) return DateTimeFormatter.ISO_INSTANT.format(inst);
        }
        String text = StringsKt.replace(ScannerParsing.INSTANCE.htmlToText(html), '\n', ' ', false);
        MatchResult dm = quizEndsDateRegex.find(text, 0);
        if (dm != null) {
            String date = dm.getGroupValues().get(1);
            try {
                // The date is read as 23:59 UTC, so 'ends YYYY-MM-DD' means the last minute of
                // that day; an invalid date such as month 13 throws and gives null.
                LocalDateTime ldt = LocalDateTime.parse(date + " 23:59", endsDateFmt);
                return DateTimeFormatter.ISO_INSTANT.format(ldt.toInstant(ZoneOffset.UTC));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /** First-place prize text from a quiz page, or "-". */
    public static String quizFirstPrize(String html) {
        if (html == null || html.length() == 0) return "-";
        String text = StringsKt.replace(ScannerParsing.INSTANCE.htmlToText(html), '\n', ' ', false);
        MatchResult pm = quizFirstPrizeRegex.find(text, 0);
        if (pm != null) {
            String prize = pm.getGroupValues().get(1);
            prize = Pattern.compile("\\s+").matcher(prize).replaceAll(" ");
            prize = StringsKt.trim((CharSequence) prize).toString();
            // Leading stars and spaces are skipped, so '★ ★ Knife' becomes 'Knife'; if every
            // character is stripped, p stays "" and "-" is returned.
            char[] stripChars = new char[]{'\u2605', ' '};
            int start = prize.length();
            int i = 0;
            String p = "";
            while (i < start) {
                if (!w6.j_2.a0(stripChars, prize.charAt(i))) {
                    p = prize.subSequence(i, (prize).length()).toString();
                    break;
                }
                i++;
            }
            if (p.length() > 0) return p;
        }
        return "-";
    }

    /** Active quizzes first; active by end ascending, ended by end descending; known end before unknown; then by URL. */
    public static int quizTimelineOrder(GiveawayItem a, GiveawayItem b) {
        boolean aActive = StringsKt.equals(a.getStatus(), "active", true);
        boolean bActive = StringsKt.equals(b.getStatus(), "active", true);
        if (aActive != bActive) return aActive ? -1 : 1;
        Instant ae = tryQuizEnd(a);
        Instant be = tryQuizEnd(b);
        if ((ae != null) != (be != null)) {
            return ae != null ? -1 : 1;
        }
        int c = 0;
        if (ae != null && be != null) {
            // Active items put the soonest end first, while ended ones are reversed so the most
            // recently ended come first.
            if (aActive) c = ae.compareTo(be);
            else c = be.compareTo(ae);
        }
        if (c != 0) return c;
        // Items with equal status and end times, or both without an end, fall back to URL order so
        // the sort stays deterministic.
        return StringsKt.compareTo(a.getUrl(), b.getUrl(), true);
    }

    /** Parses the item's endsAt as a UTC instant. */
    public static Instant tryQuizEnd(GiveawayItem giveaway) {
        // A null giveaway is not dereferenced; null is passed to parseInstantUtc instead.
        return DateUtils.INSTANCE.parseInstantUtc(giveaway != null ? giveaway.getEndsAt() : null);
    }
}
