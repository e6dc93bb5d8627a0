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

import a0.f_2;

import b0.k_2;

import com.eldario.skinclubgwfinder.model.GiveawayItem;
import com.eldario.skinclubgwfinder.util.DateUtils;

import e2.c_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import r7.h_2;
import r7.i_2;
import r7.j_2;
import r7.q_2;

import w6.r_2;

public final class ScannerQuizzes {
    public static final ScannerQuizzes INSTANCE = new ScannerQuizzes();

    public static final String QUIZZES_URL = "https://community.skin.club/en/quizzes";

    public static final int MAX_QUIZ_PAGES = 6;

    /**
     * Lazy matching with DOT_MATCHES_ALL makes each article element, even one spanning many lines,
     * a separate card.
     */
    private static final h_2 quizCardRegex = new h_2("<article\\b.*?</article>", k_2.R(new i_2[]{i_2.DOT_MATCHES_ALL, i_2.IGNORE_CASE}));
    /**
     * Group 1 is the quiz URL without a trailing slash, query or fragment, so links with and
     * without a final slash give the same key; the lookahead drops pagination links such as
     * .../quizzes/page/2.
     */
    private static final h_2 quizLinkRegex = new h_2("href\\s*=\\s*[\"'](https?://community\\.skin\\.club/[a-z-]+/quizzes/(?!page/)[^\"'/?#]+)/?[\"']", i_2.IGNORE_CASE);
    private static final h_2 quizAnchorRegex = new h_2("<a\\b([^>]*)>(.*?)</a>", k_2.R(new i_2[]{i_2.DOT_MATCHES_ALL, i_2.IGNORE_CASE}));
    /**
     * Captures the value div that follows the label div in a ticket-info column, starting at a
     * digit and allowing dots, commas and spaces inside the number.
     */
    private static final h_2 quizPeopleRegex = new h_2("club-giveaway-ticket-info__col[^>]*>\\s*<div[^>]*>[^<]*</div>\\s*<div[^>]*>\\s*([0-9][0-9.,\\s]*)<", i_2.IGNORE_CASE);
    private static final h_2 quizEndRegex = new h_2("data-countdown-ticket\\s*=\\s*[\"']([^\"']+)[\"']", i_2.IGNORE_CASE);
    private static final h_2 quizClosedRegex = new h_2("club-giveaway-ticket-info--closed", i_2.IGNORE_CASE);
    /**
     * Captures 3 to 90 characters after '1st place', lazily, so the shortest span ending before
     * the next ordinal place, 'for everyone', 'take part' or 'step 1' wins.
     */
    private static final h_2 quizFirstPrizeRegex = new h_2("1st\\s+place\\s+(.{3,90}?)\\s+(?:\\d+(?:st|nd|rd|th)\\b|for\\s+everyone|take\\s+a?\\s*part|step\\s+1)", k_2.R(new i_2[]{i_2.IGNORE_CASE, i_2.DOT_MATCHES_ALL}));
    private static final h_2 quizEndsDateRegex = new h_2("\\bends\\s+(\\d{4}-\\d{2}-\\d{2})\\b", i_2.IGNORE_CASE);
    private static final DateTimeFormatter endsDateFmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);

    private ScannerQuizzes() {
    }

    public static CharSequence capitalizeFirst(String value) {
        // Empty input comes back unchanged; otherwise only the first character goes through f_2.P
        // and the rest is appended as is.
        return value.length() > 0 ? (f_2.P(value.charAt(0)) + value.substring(1)) : value;
    }

    /**
     * Anchors failing the link test or carrying club-tag are skipped; each later non-empty text
     * overwrites the earlier one, so the last qualifying anchor names the quiz and "" means none
     * qualified.
     */
    private static String quizTitle(String cardHtml, String link) {
        String best = "";
        c_2 it = new c_2(h_2.c(quizAnchorRegex, cardHtml));
        while (it.hasNext()) {
            r7.f_2 am = (r7.f_2) it.next();
            String attrs = (String) ((r7.e_2) am.a()).get(1);
            if (!j_2.o0(attrs, link)) continue;
            if (j_2.o0(attrs, "club-tag")) continue;
            // Tags become spaces before entities are decoded, so text such as '&lt;b&gt;' survives
            // as literal characters instead of being stripped as a tag.
            String text = HtmlEntities.INSTANCE.decode(Pattern.compile("<[^>]+>").matcher((CharSequence) ((r7.e_2) am.a()).get(2)).replaceAll(" "));
            text = Pattern.compile("\\s+").matcher(text).replaceAll(" ");
            text = j_2.C0(text).toString();
            if (text.length() > 0) best = text;
        }
        return best;
    }

    public static List<GiveawayItem> parseQuizList(String html, Instant now) {
        // Null or empty HTML returns r_2.J instead of building a new list.
        if (html == null || html.length() == 0) return r_2.J;
        List<GiveawayItem> results = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Every item from one call shares this timestamp, taken from the caller's now and not the
        // clock.
        String nowIso = DateTimeFormatter.ISO_INSTANT.format(now);

        c_2 cardIt = new c_2(h_2.c(quizCardRegex, html));
        while (cardIt.hasNext()) {
            r7.f_2 cardMatch = (r7.f_2) cardIt.next();
            String card = cardMatch.c();
            // Articles without the ticket-info block are not quiz cards and produce no item.
            if (!j_2.o0(card, "club-giveaway-ticket-info")) continue;
            r7.f_2 lm = h_2.b(quizLinkRegex, card);
            if (lm == null) continue;
            String link = (String) ((r7.e_2) lm.a()).get(1);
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
                Iterable<String> p = j_2.z0(slug.replace('-', ' '), new char[]{' '});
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
            r7.f_2 pm = h_2.b(quizPeopleRegex, card);
            if (pm != null) {
                String raw = (String) ((r7.e_2) pm.a()).get(1);
                // Every non-digit is removed, so ' 1,234 ' becomes '1234'.
                if (raw == null) people = "";
                else people = (Pattern.compile("[^0-9]").matcher(raw).replaceAll("")) != null ? Pattern.compile("[^0-9]").matcher(raw).replaceAll("") : "";
            }
            boolean closed = quizClosedRegex.a(card);
            boolean active = !closed;
            Instant endInstant = null;
            String endLabel = "Ended";
            String endsIso = null;
            r7.f_2 em = h_2.b(quizEndRegex, card);
            if (em != null) {
                endInstant = DateUtils.INSTANCE.parseInstantUtc((String) ((r7.e_2) em.a()).get(1));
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
        r7.f_2 m = h_2.b(quizEndRegex, html);
        if (m != null) {
            String raw = (String) ((r7.e_2) m.a()).get(1);
            Instant inst = DateUtils.INSTANCE.parseInstantUtc(raw);
            if (inst != null) return DateTimeFormatter.ISO_INSTANT.format(inst);
        }
        String text = q_2.i0(ScannerParsing.INSTANCE.htmlToText(html), '\n', ' ');
        r7.f_2 dm = h_2.b(quizEndsDateRegex, text);
        if (dm != null) {
            String date = (String) ((r7.e_2) dm.a()).get(1);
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
        String text = q_2.i0(ScannerParsing.INSTANCE.htmlToText(html), '\n', ' ');
        r7.f_2 pm = h_2.b(quizFirstPrizeRegex, text);
        if (pm != null) {
            String prize = (String) ((r7.e_2) pm.a()).get(1);
            prize = Pattern.compile("\\s+").matcher(prize).replaceAll(" ");
            prize = j_2.C0(prize).toString();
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
        boolean aActive = q_2.f0(a.getStatus(), "active");
        boolean bActive = q_2.f0(b.getStatus(), "active");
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
        return q_2.d0(a.getUrl(), b.getUrl());
    }

    /** Parses the item's endsAt as a UTC instant. */
    public static Instant tryQuizEnd(GiveawayItem giveaway) {
        // A null giveaway is not dereferenced; null is passed to parseInstantUtc instead.
        return DateUtils.INSTANCE.parseInstantUtc(giveaway != null ? giveaway.getEndsAt() : null);
    }
}
