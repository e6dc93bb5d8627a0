/*
 * Decodes HTML character references and percent-encoded text from scanned pages. decode runs one
 * pattern over the input and hands each match to decodeMatch through FunctionDispatcher selector
 * 2, which resolves hex, decimal or a small fixed set of named references. urlDecode is separate
 * and reads percent escapes as UTF-8.
 */
package com.eldario.skinclubgwfinder.scanner;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class HtmlEntities {
    public static final HtmlEntities INSTANCE = new HtmlEntities();

    /**
     * Group 1 holds the reference body; named references need at least two characters, so '&a;' is
     * never matched and stays as it is.
     */
    private static final Regex entityRegex = new Regex("&(#x[0-9a-fA-F]+|#[0-9]+|[a-zA-Z][a-zA-Z0-9]+);");
    private static final Map<String, String> namedEntities = MapsKt.mapOf(new Pair[]{
            new Pair("amp", "&"),
            new Pair("lt", "<"),
            new Pair("gt", ">"),
            new Pair("quot", "\""),
            new Pair("apos", "'"),
            new Pair("nbsp", "\u00a0"),
            new Pair("ndash", "\u2013"),
            new Pair("mdash", "\u2014"),
            new Pair("lsquo", "\u2018"),
            new Pair("rsquo", "\u2019"),
            new Pair("ldquo", "\u201c"),
            new Pair("rdquo", "\u201d"),
            new Pair("euro", "\u20ac"),
            new Pair("pound", "\u00a3"),
            new Pair("copy", "\u00a9"),
            new Pair("reg", "\u00ae"),
            new Pair("trade", "\u2122"),
            new Pair("bull", "\u2022"),
            new Pair("middot", "\u00b7")});

    private HtmlEntities() {
    }

    /** Replacement for one entity match; unknown or out-of-range entities are kept as written. */
    public static CharSequence decodeMatch(MatchResult m) {
        String entity = m.getGroupValues().get(1);
        if (StringsKt.startsWith(entity, "#x", true)) {
            Integer cp = StringsKt.toIntOrNull(entity.substring(2), 16);
            // Only code points 1 through 0x10FFFF are converted, so '&#x41;' gives 'A', while
            // '&#0;' or an overlong value returns m.getValue() instead.
            if (cp != null && cp >= 1 && cp < 0x110000) {
                return new String(Character.toChars(cp));
            }
            return m.getValue();
        }
        if (StringsKt.startsWith(entity, "#", false)) {
            Integer cp = StringsKt.toIntOrNull(entity.substring(1), 10);
            if (cp != null && cp >= 1 && cp < 0x110000) {
                return new String(Character.toChars(cp));
            }
            return m.getValue();
        }
        // The lookup key is lowercased, so '&AMP;' also yields '&'.
        String mapped = namedEntities.get(entity.toLowerCase(Locale.ROOT));
        if (mapped == null) {
            return m.getValue();
        }
        return mapped;
    }

    public static String decode(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        return entityRegex.replace(text, new FunctionDispatcher(2));
    }

    public static String urlDecode(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        try {
            // URLDecoder also turns '+' into a space; a malformed escape such as a trailing '%'
            // throws, and the input comes back unchanged.
            return java.net.URLDecoder.decode(text, java.nio.charset.StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return text;
        }
    }
}
