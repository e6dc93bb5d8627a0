/*
 * Converts between display strings, ISO timestamps and java.time values. Parsing is a cascade:
 * parseInstantUtc and parseLocalDate first try the strict ISO instant and offset forms, then walk
 * the fixed formatter lists in order, returning the first success and null when nothing matches,
 * so callers get null rather than an exception. formatLastChecked feeds parseInstantUtc into a
 * local-time display string, and nowUtcIso writes the form that parseInstantUtc tries first. Zone
 * handling differs by input: zone-less date-times are read as UTC, while bare dates become
 * midnight in the device's default zone.
 */
package com.eldario.skinclubgwfinder.util;

import compat.CompatUtils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;

import text.StringUtils;

public final class DateUtils {
    /**
     * Shared singleton; it holds no mutable state, only the immutable static formatters below.
     */
    public static final DateUtils INSTANCE = new DateUtils();

    private static final DateTimeFormatter displayDateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    private static final DateTimeFormatter shortTimeFormatter = DateTimeFormatter.ofPattern("MMM d, h:mm a", Locale.US);
    private static final DateTimeFormatter isoUtcFormatter = DateTimeFormatter.ISO_INSTANT;

    /**
     * Order matters because the first formatter that parses wins. With first two fields 03 and 04,
     * dd/MM/yyyy reads day 3 of month 4. With 04 and 13, that pattern rejects month 13, so
     * MM/dd/yyyy reads month 4, day 13. The case-insensitive month patterns also accept the
     * upper-case output of formatDisplayDateUpper.
     */
    private static final List<DateTimeFormatter> dateParsers = CompatUtils.toList(
            new DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendPattern("MMM d, yyyy")
                    .toFormatter(Locale.US),
            new DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendPattern("MMM dd, yyyy")
                    .toFormatter(Locale.US),
            new DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendPattern("MMMM d, yyyy")
                    .toFormatter(Locale.US),
            DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.US),
            DateTimeFormatter.ofPattern("d.M.yyyy", Locale.US),
            DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US),
            DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US),
            DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.US)
    );

    /**
     * Used by both parse methods after the ISO instant and offset attempts. Only the local
     * date-time part is taken from whichever formatter matches.
     */
    private static final List<DateTimeFormatter> dateTimeParsers = CompatUtils.toList(
            DateTimeFormatter.ISO_OFFSET_DATE_TIME,
            DateTimeFormatter.ISO_ZONED_DATE_TIME,
            DateTimeFormatter.ISO_LOCAL_DATE_TIME,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US),
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US)
    );

    private DateUtils() {}

    /**
     * The end is exclusive, so the 1st to the 3rd of a month gives 2; an end before the start
     * gives a negative count.
     */
    public static long daysBetween(LocalDate start, LocalDate end) {
        return ChronoUnit.DAYS.between(start, end);
    }

    public static String formatDisplayDate(LocalDate date) {
        String formatted = displayDateFormatter.format(date);
        return formatted;
    }

    /**
     * Upper-casing with Locale.US keeps month abbreviations from taking a device-locale case
     * mapping.
     */
    public static String formatDisplayDateUpper(LocalDate date) {
        String formatted = displayDateFormatter.format(date);
        String upper = formatted.toUpperCase(Locale.US);
        return upper;
    }

    /**
     * Returns "never" for null, blank or unparseable input. Otherwise the instant is shown in the
     * device zone, so 15:30Z on a UTC+1 device prints as 4:30 PM.
     */
    public static String formatLastChecked(String isoValue) {
        Instant instant = parseInstantUtc(isoValue);
        if (instant == null) {
            return "never";
        }
        ZonedDateTime local = instant.atZone(ZoneId.systemDefault());
        String formatted = shortTimeFormatter.format(local);
        return formatted;
    }

    public static String nowUtcIso() {
        String formatted = isoUtcFormatter.format(Instant.now());
        return formatted;
    }

    public static Instant parseInstantUtc(String rawValue) {
        // A null input is treated like an empty string, and an empty value yields null.
        String trimmed = rawValue == null ? null : StringUtils.trim(rawValue).toString();
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return null;
        }

        try {
            // Matches the UTC form written by nowUtcIso.
            return Instant.parse(trimmed);
        } catch (Exception ignored) {
        }

        try {
            // An explicit offset is honoured, so 10:00+02:00 becomes 08:00Z, also when a bracketed
            // region follows it.
            return ZonedDateTime.parse(trimmed, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant();
        } catch (Exception ignored) {
        }

        for (DateTimeFormatter formatter : dateTimeParsers) {
            try {
                // A date-time with no zone is taken as UTC, so 10:00 becomes 10:00Z.
                return LocalDateTime.parse(trimmed, formatter).atZone(ZoneOffset.UTC).toInstant();
            } catch (Exception ignored) {
            }
        }

        // A bare date is midnight in the device zone, not UTC, so on a UTC+2 device it becomes
        // 22:00Z on the previous day.
        LocalDate parsedDate = parseLocalDate(trimmed);
        if (parsedDate != null) {
            return parsedDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
        }

        return null;
    }

    public static LocalDate parseLocalDate(String raw) {
        String trimmed = raw == null ? null : StringUtils.trim(raw).toString();
        if (trimmed == null) {
            trimmed = "";
        }
        // A lone "-" or "Ended" (any case) is treated as having no date.
        if (trimmed.length() == 0 || trimmed.equals("-") || trimmed.equalsIgnoreCase("Ended")) {
            return null;
        }

        try {
            // Converting to the device zone can move the day: 23:00Z is already the next day on a
            // UTC+2 device.
            Instant instant = Instant.parse(trimmed);
            return instant.atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (Exception ignored) {
        }

        try {
            return ZonedDateTime.parse(trimmed, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDate();
        } catch (Exception ignored) {
        }

        // Date-only patterns are tried before date-time ones. A value that only a date-time
        // formatter accepts keeps its date and drops its time.
        for (DateTimeFormatter formatter : dateParsers) {
            try {
                return LocalDate.parse(trimmed, formatter);
            } catch (Exception ignored) {
            }
        }

        for (DateTimeFormatter formatter : dateTimeParsers) {
            try {
                return LocalDateTime.parse(trimmed, formatter).toLocalDate();
            } catch (Exception ignored) {
            }
        }

        return null;
    }
}
