/*
 * Renders one giveaway as a card with several stacked rows. The header holds a colored initial
 * avatar, the creator name, a deadline subtitle and an entry tag. Below it come a link row with a
 * copy button, an optional won-prize row, a stats row (prize, minimum deposit, ticket progress)
 * and an optional promo-code row. GiveawayCard builds this layout and delegates to
 * DeadlineSubtitle, TicketOrPeopleCell and CopyButton. Each of these compares its inputs through a
 * $dirty bit set and keeps derived values, such as colors, labels and click handlers, so they are
 * rebuilt only when their own inputs change. Clicks reach the caller's lambdas through small thunk
 * objects, and the public static methods at the end forward to the private lambda bodies and
 * restart functions.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import b1.b1_2;
import b1.c1_2;
import b1.f1_2;
import b1.p1_2;
import b1.z0_2;

import com.eldario.skinclubgwfinder.R;
import com.eldario.skinclubgwfinder.model.GiveawayItem;
import com.eldario.skinclubgwfinder.scanner.GiveawayInfo;
import com.eldario.skinclubgwfinder.scanner.ScannerParsing;
import com.eldario.skinclubgwfinder.scanner.ScannerQuizzes;
import com.eldario.skinclubgwfinder.ui.SkinClubComposeContent;
import com.eldario.skinclubgwfinder.ui.theme.ScColors;
import com.eldario.skinclubgwfinder.ui.theme.SkinClubThemeKt;
import com.eldario.skinclubgwfinder.util.DateUtils;

import g2.h_2;

import h1.d_2;
import h1.e_2;

import j3.p0_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import l3.z_2;

import t2.n0_2;

import v1.g2_2;

import w0.n_2;

import y1.ComposerImpl;
import y1.n1_2;

public final class GiveawayCardKt {

    /**
     * Used for both the card background and its 1-unit border, so the fill and the outline follow
     * the same corners.
     */
    private static final d_2 CardShape = e_2.b(10);

    /**
     * Outline of the link row background only.
     */
    private static final d_2 LinkRowShape = e_2.b(7);

    /**
     * Clips the progress track in TicketOrPeopleCell. The filled part of the bar is drawn inside
     * that clipped track, so it shares these corners.
     */
    private static final d_2 ProgressTrackShape = e_2.b(3);

    /**
     * Used for both the background clip and the border of every CopyButton.
     */
    private static final d_2 CopyButtonShape = e_2.b(6);

    /**
     * Each color is derived once, when the class loads, from a ScColors color and a factor between
     * 0.55 and 0.92. Being static final longs, they keep those first values for the life of the
     * class.
     */
    private static final long CardBgColor = t2.s_2.c(0.92f, ScColors.INSTANCE.getSurface_0d7_KjU());
    private static final long LinkRowBgColor = t2.s_2.c(0.55f, ScColors.INSTANCE.getLogsBg_0d7_KjU());
    private static final long LinkRowBorderColor = t2.s_2.c(0.8f, ScColors.INSTANCE.getLine_0d7_KjU());
    private static final long PromoRowBgColor = t2.s_2.c(0.85f, ScColors.INSTANCE.getLogsBg_0d7_KjU());
    private static final long CopyBtnBgColor = t2.s_2.c(0.7f, ScColors.INSTANCE.getSurface2_0d7_KjU());
    private static final long CopyBtnBorderColor = t2.s_2.c(0.7f, ScColors.INSTANCE.getLineStrong_0d7_KjU());

    /**
     * Fixed track color for the ticket progress bar; unlike the fields above, it is not taken from
     * ScColors.
     */
    private static final long ProgressTrackColor = t2.y_2.d(4278847514L);

    /**
     * embedded selects a compact layout: no entry tag, no minimum deposit cell, no promo row, and
     * a people count instead of the ticket bar. dimmed and isEntered change the tag's mark and
     * colors, and isSelected only reaches the deadline subtitle. onCopyItem may be omitted through
     * bit 0x100 of $default. item and every other callback must be non-null.
     */
    public static final void GiveawayCard(final GiveawayItem item, final boolean embedded, final boolean dimmed, final boolean isSelected, final boolean isEntered, final Function1 onOpenItem, final Function1 onOpenUrl, final Function1 onCopyText, final Function1 onCopyItem, final Function1 onCopyPromo, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        // Calling getClass() on a null argument throws NullPointerException, so a missing item or
        // required callback fails before anything is laid out. onCopyItem gets no such check
        // because the caller may omit it.
        item.getClass();
        onOpenItem.getClass();
        onOpenUrl.getClass();
        onCopyText.getClass();
        onCopyPromo.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-895067484);
        // Each parameter owns a field in $dirty, shifted by three per position: item at 0,
        // embedded at 3, up to onCopyPromo at 27. Where $changed leaves a field empty, the value
        // is compared here. The field then gets 4 shifted into place when the value differs, or 2
        // when it is the same. For example, a differing embedded adds 32 and an unchanged one adds
        // 16.
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(item) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(embedded) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composerImpl.changed(dimmed) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composerImpl.changed(isSelected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composerImpl.changed(isEntered) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composerImpl.changedInstance(onOpenItem) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composerImpl.changedInstance(onOpenUrl) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composerImpl.changedInstance(onCopyText) ? 8388608 : 4194304;
        }
        // An omitted onCopyItem gets 0x6000000 in its field instead of a comparison. Because
        // 0x6000000 masked by 0xe000000 is never 67108864, the won-prize rebuild checks below
        // never treat an omitted callback as changed.
        int defaultCopyItem = $default & 0x100;
        if (defaultCopyItem != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composerImpl.changedInstance(onCopyItem) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= composerImpl.changedInstance(onCopyPromo) ? 536870912 : 268435456;
        }
        Function1 copyItem;
        // The mask 0x12492493 keeps bit 0 plus the lowest bit of every parameter field. 306783378
        // is the pattern where all ten fields read "same" and bit 0 is clear. Any other pattern
        // makes the second argument true. When this call returns false, the whole card body is
        // skipped and only the restart hook at the end is registered.
        if (composerImpl.S($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            Object empty = Composer.Companion.getEmpty();
            // A p1_2 is created once, on the first pass, and then kept. Later passes get the same
            // object, so the won-prize thunks keyed on copyItem are not rebuilt every time.
            if (defaultCopyItem != 0) {
                Object cachedCopyItem = composerImpl.rememberedValue();
                if (cachedCopyItem == empty) {
                    cachedCopyItem = new p1_2(4);
                    composerImpl.updateRememberedValue(cachedCopyItem);
                }
                copyItem = (Function1) cachedCopyItem;
            } else {
                copyItem = onCopyItem;
            }
            // ended drives most styling below: the avatar blend, the link, prize and deposit
            // colors, the promo border and text, and the ended branches of the subtitle.
            boolean ended = StringsKt.equals(item.getStatus(), "ended", true);
            String creator = item.getCreator();
            // Creators caught by this check are shown as "Unknown". The initial ("U") and the
            // avatar color are then keyed on that text too, so all such cards share one avatar.
            if (StringsKt.isBlank(creator)) {
                creator = "Unknown";
            }
            boolean creatorChanged = composerImpl.changed(creator);
            Object cachedInitial = composerImpl.rememberedValue();
            // The initial is rebuilt only when creator differs or nothing is stored yet. Example:
            // "skinmaster" gives "S", while an empty creator gives null here and falls back to
            // "?".
            if (creatorChanged || cachedInitial == empty) {
                Character first;
                if (creator.length() == 0) {
                    first = null;
                } else {
                    first = creator.charAt(0);
                }
                if (first == null || (cachedInitial = String.valueOf(Character.toUpperCase(first.charValue()))) == null) {
                    cachedInitial = "?";
                }
                composerImpl.updateRememberedValue(cachedInitial);
            }
            String initial = (String) cachedInitial;
            boolean avatarInvalid = composerImpl.changed(creator) | composerImpl.changed(ended);
            Object cachedAvatarColor = composerImpl.rememberedValue();
            // The avatar color is keyed on creator and ended. The palette index is the absolute
            // hashCode of the lower-cased creator modulo the palette size, so "Skins" and "skins"
            // get the same color, and a creator keeps its color across cards. Example: a hash of
            // 103 with 8 palette entries gives index 7. Ended giveaways blend that color with
            // lineStrong at 0.6.
            if (avatarInvalid || cachedAvatarColor == empty) {
                ScColors colors = ScColors.INSTANCE;
                List<t2.s_2> avatarPalette = colors.getAvatarPalette();
                String paletteKey = creator.toLowerCase(Locale.ROOT);
                paletteKey.getClass();
                long avatarBase = avatarPalette.get(Math.abs(paletteKey.hashCode()) % colors.getAvatarPalette().size()).a_3;
                long avatarTint = ended ? colors.mix_2_19RoU(avatarBase, colors.getLineStrong_0d7_KjU(), 0.6F) : avatarBase;
                cachedAvatarColor = new t2.s_2(avatarTint);
                composerImpl.updateRememberedValue(cachedAvatarColor);
            }
            long avatarColor = ((t2.s_2) cachedAvatarColor).a_3;
            boolean avatarColorChanged = composerImpl.changed(avatarColor);
            Object cachedAvatarBg = composerImpl.rememberedValue();
            // Builds a two-stop gradient for the avatar: surface2 blended with avatarColor at
            // 0.55, then surface blended at 0.18. It depends only on avatarColor, so a new creator
            // or a change in ended reaches it only through that color.
            if (avatarColorChanged || cachedAvatarBg == empty) {
                t2.s_2[] stops = new t2.s_2[2];
                ScColors colors = ScColors.INSTANCE;
                long firstStop = colors.mix_2_19RoU(colors.getSurface2_0d7_KjU(), avatarColor, 0.55F);
                stops[0] = new t2.s_2(firstStop);
                long secondStop = colors.mix_2_19RoU(colors.getSurface_0d7_KjU(), avatarColor, 0.18F);
                stops[1] = new t2.s_2(secondStop);
                List stopList = a.a_2.N(stops);
                cachedAvatarBg = new t2.d0_2(stopList, 0L, 9187343241974906880L);
                composerImpl.updateRememberedValue(cachedAvatarBg);
            }
            t2.n_2 avatarBg = (t2.n_2) cachedAvatarBg;
            ScColors colors = ScColors.INSTANCE;
            // Also reused further down as the promo text color of ended giveaways.
            long creatorColor = ended ? colors.getEndedText_0d7_KjU() : colors.getText_0d7_KjU();
            float gap = 8;
            // 8 is used both as the chamfer size for the avatar and tag, and as the width of the
            // gap spacers in the rows.
            n0_2 chamfer = SkinClubThemeKt.chamferShape_kHDZbjc(gap, composerImpl, 6, 0);
            boolean urlChanged = composerImpl.changed(item.getUrl());
            Object cachedShortUrl = composerImpl.rememberedValue();
            // The shortened link text comes from GiveawayInfo.shortUrl and is recomputed only when
            // the item's url differs.
            if (urlChanged || cachedShortUrl == empty) {
                cachedShortUrl = GiveawayInfo.INSTANCE.shortUrl(item.getUrl());
                composerImpl.updateRememberedValue(cachedShortUrl);
            }
            String shortUrl = (String) cachedShortUrl;
            m2.p_2 base = m2.p_2.a;
            m2.s_2 fullWidth = f1_2.c(base, 1.0F);
            long cardBg = CardBgColor;
            d_2 cardShape = CardShape;
            // Card surface: full width, CardBgColor inside CardShape, then a 1-unit border in the
            // line color at factor 0.6, then padding values 14 and 12. Because the background is
            // applied before the padding, it fills the padded area.
            m2.s_2 cardBackground = n_2.e(fullWidth, cardBg, cardShape);
            float borderWidth = 1;
            m2.s_2 cardBorder = n_2.g(cardBackground, borderWidth, t2.s_2.c(0.6F, colors.getLine_0d7_KjU()), cardShape);
            float rowPadding = 12;
            m2.s_2 cardModifier = b1.e_2.n(cardBorder, 14, rowPadding);
            float sectionSpacing = 10;
            // The column places its rows 10 apart, starting from the left edge.
            b1.i_2 columnArrangement = b1.k_2.h(sectionSpacing);
            m2.h_2 alignStart = m2.c_2.V;
            // Each layout node here is set up in the same fixed order: measure policy, locals, the
            // hash read just before, and finally the materialized modifier. The header, link,
            // won-prize, stats and promo rows are all built inside this column.
            b1.y_2 columnPolicy = b1.w_2.a(columnArrangement, alignStart, composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            h_2 columnLocals = composerImpl.l();
            m2.s_2 columnMaterialized = m2.a_2.c(cardModifier, composerImpl);
            l3.g_2.e.getClass();
            z_2 nodeFactory = l3.f_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            y1.r_2.y(l3.f_2.e, columnPolicy, composerImpl);
            y1.r_2.y(l3.f_2.d, columnLocals, composerImpl);
            y1.r_2.q(composerImpl, columnHash, l3.f_2.f);
            y1.r_2.u(composerImpl, l3.f_2.g);
            y1.r_2.y(l3.f_2.c, columnMaterialized, composerImpl);
            m2.s_2 headerModifier = f1_2.d(base);
            m2.i_2 centerVertically = m2.c_2.T;
            b1.d_2 rowStart = b1.k_2.a;
            // Header row with its children centered vertically: the avatar, a 10-wide spacer, the
            // info column, and (on full cards only) the entry tag.
            b1_2 headerPolicy = z0_2.a(rowStart, centerVertically, composerImpl, 48);
            int headerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            h_2 headerLocals = composerImpl.z();
            m2.s_2 headerMaterialized = m2.a_2.c(headerModifier, composerImpl);
            z_2 headerFactory = l3.f_2.b();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(headerFactory);
            } else {
                composerImpl.useNode();
            }
            b1.a_2.u(composerImpl, b1.a_2.g(composerImpl, headerPolicy, composerImpl, headerLocals, headerHash), composerImpl, composerImpl, headerMaterialized);
            float avatarSize = 34;
            // Avatar box: a 34-unit square clipped to the chamfer, filled with avatarBg, and
            // bordered with avatarColor at factor 0.78. The border uses the same chamfer so it
            // traces the clipped edge.
            m2.s_2 avatarModifier = n_2.g(n_2.d(q2.g_2.b(f1_2.k(avatarSize), chamfer), avatarBg), borderWidth, t2.s_2.c(0.78F, avatarColor), chamfer);
            m2.j_2 center = m2.c_2.N;
            p0_2 avatarPolicy = b1.s_2.d(center, false);
            int avatarHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            h_2 avatarLocals = composerImpl.z();
            m2.s_2 avatarMaterialized = m2.a_2.c(avatarModifier, composerImpl);
            z_2 avatarFactory = l3.f_2.b();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(avatarFactory);
            } else {
                composerImpl.useNode();
            }
            y1.r_2.y(l3.f_2.d(), avatarPolicy, composerImpl);
            y1.r_2.y(l3.f_2.f(), avatarLocals, composerImpl);
            y1.r_2.q(composerImpl, avatarHash, l3.f_2.c());
            y1.r_2.u(composerImpl, l3.f_2.a());
            y1.r_2.y(l3.f_2.e(), avatarMaterialized, composerImpl);
            // The initial letter is drawn centered in the box with font size value 14.
            long initialColor = t2.y_2.o();
            long initialFontSize = x.c_2.C(14);
            a4.l_2 initialWeight = a4.l_2.K;
            g2_2.b(initial, null, initialColor, initialFontSize, b0.k_2.A(), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
            composerImpl.endNode();
            // The spacer width reuses sectionSpacing (10), not the 8-unit gap.
            b1.e_2.d(f1_2.o(sectionSpacing), composerImpl);
            // Weight 1 lets the info column take all width left over by the avatar and the
            // optional tag.
            m2.s_2 infoModifier = c1_2.a(1.0F);
            b1.y_2 infoPolicy = b1.w_2.a(b1.k_2.c, alignStart, composerImpl, 0);
            int infoHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            h_2 infoLocals = composerImpl.z();
            m2.s_2 infoMaterialized = m2.a_2.c(infoModifier, composerImpl);
            z_2 infoFactory = l3.f_2.b();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(infoFactory);
            } else {
                composerImpl.useNode();
            }
            y1.r_2.y(l3.f_2.d(), infoPolicy, composerImpl);
            y1.r_2.y(l3.f_2.f(), infoLocals, composerImpl);
            b1.a_2.u(composerImpl, infoHash, composerImpl, composerImpl, infoMaterialized);
            // Creator name in creatorColor. The only argument that depends on embedded switches
            // from 1 to 2 on embedded cards.
            g2_2.b(creator, null, creatorColor, x.c_2.B(14.5), b0.k_2.D(), null, 0L, null, 0L, 2, false, embedded ? 2 : 1, 0, null, composerImpl,
                    1597440, 384, 241578);
            // itemBits isolates item's field and equals 4 exactly when item was found to differ.
            // itemAndEmbeddedBits keeps the item and embedded fields, in their original positions,
            // for TicketOrPeopleCell.
            int itemBits = $dirty & 0xe;
            int itemAndEmbeddedBits = $dirty & 0x7e;
            // $dirty & 0x1ffe passes the fields of item, embedded, dimmed and isSelected in the
            // same positions DeadlineSubtitle uses. Those fields are therefore already filled, and
            // it skips its own comparisons for them.
            DeadlineSubtitle(item, embedded, dimmed, isSelected, composerImpl, $dirty & 0x1ffe);
            composerImpl.endNode();
            // The tag appears only on full cards, and only when the giveaway is still running,
            // already joined, or dimmed. Example: an ended, unjoined, undimmed giveaway gets no
            // tag, while an ended but joined one still shows the cross.
            if (!embedded && (!ended || item.getJoined() || dimmed)) {
                composerImpl.startReplaceGroup(-968828549);
                b1.e_2.d(f1_2.o(gap), composerImpl);
                // The cross with the danger accent marks dimmed or joined giveaways; otherwise a
                // plus sign with the lime accent is shown.
                boolean showCross = dimmed || item.getJoined();
                long tagAccent;
                if (showCross) {
                    tagAccent = colors.getDanger_0d7_KjU();
                } else {
                    tagAccent = colors.getLime_0d7_KjU();
                }
                boolean accentChanged = composerImpl.changed(tagAccent);
                int enteredBits = $dirty & 0xe000;
                // enteredBits == 16384 means the isEntered field reads "changed". Each tag color
                // is rebuilt when that is true or the accent differs. Entered tags mix in less
                // accent: background 0.08 instead of 0.2, border 0.25 instead of 0.65, and muted
                // text instead of the accent blended at 0.25.
                boolean tagBgInvalid = enteredBits == 16384 | accentChanged;
                Object cachedTagBg = composerImpl.rememberedValue();
                if (tagBgInvalid || cachedTagBg == empty) {
                    cachedTagBg = t2.s_2.a(colors.mix_2_19RoU(colors.getSurface_0d7_KjU(), tagAccent, isEntered ? 0.08F : 0.2F));
                    composerImpl.updateRememberedValue(cachedTagBg);
                }
                long tagBg = ((t2.s_2) cachedTagBg).k();
                boolean tagBorderInvalid = enteredBits == 16384 | composerImpl.changed(tagAccent);
                Object cachedTagBorder = composerImpl.rememberedValue();
                if (tagBorderInvalid || cachedTagBorder == empty) {
                    cachedTagBorder = t2.s_2.a(colors.mix_2_19RoU(colors.getSurface2_0d7_KjU(), tagAccent, isEntered ? 0.25F : 0.65F));
                    composerImpl.updateRememberedValue(cachedTagBorder);
                }
                long tagBorder = ((t2.s_2) cachedTagBorder).k();
                boolean tagTextInvalid = enteredBits == 16384 | composerImpl.changed(tagAccent);
                Object cachedTagText = composerImpl.rememberedValue();
                if (tagTextInvalid || cachedTagText == empty) {
                    cachedTagText = t2.s_2.a(isEntered ? colors.getMuted_0d7_KjU()
                            : colors.mix_2_19RoU(tagAccent, t2.y_2.o(), 0.25F));
                    composerImpl.updateRememberedValue(cachedTagText);
                }
                long tagText = ((t2.s_2) cachedTagText).k();
                // The tag matches the avatar's 34-unit chamfered square but uses a thicker 1.2
                // border.
                m2.s_2 tagModifier = n_2.g(n_2.f(tagBg, q2.g_2.b(f1_2.k(avatarSize), chamfer)), (float) 1.2, tagBorder, chamfer);
                // A tag that is already entered cannot be clicked.
                boolean tagClickable = !isEntered;
                // The click thunk wraps onCopyPromo and item. It is rebuilt when the onCopyPromo
                // field equals 536870912 (changed) or itemBits is 4.
                int tagClickInvalid = (($dirty & 0x70000000) == 536870912 ? 1 : 0) | (itemBits == 4 ? 1 : 0);
                Object cachedTagClick = composerImpl.rememberedValue();
                if (tagClickInvalid != 0 || cachedTagClick == empty) {
                    cachedTagClick = new GiveawayItemThunk(onCopyPromo, item, 1);
                    composerImpl.updateRememberedValue(cachedTagClick);
                }
                m2.s_2 tagClickModifier = n_2.j(tagModifier, tagClickable, null, (Function0) cachedTagClick, 14);
                p0_2 tagPolicy = b1.s_2.d(center, false);
                int tagHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                h_2 tagLocals = composerImpl.z();
                m2.s_2 tagMaterialized = m2.a_2.c(tagClickModifier, composerImpl);
                z_2 tagFactory = l3.f_2.b();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.k(tagFactory);
                } else {
                    composerImpl.useNode();
                }
                y1.r_2.y(l3.f_2.d(), tagPolicy, composerImpl);
                y1.r_2.y(l3.f_2.f(), tagLocals, composerImpl);
                b1.a_2.u(composerImpl, tagHash, composerImpl, composerImpl, tagMaterialized);
                // The mark is a 12-unit square, reusing the rowPadding value. Its
                // GiveawayCardCaller is rebuilt when showCross or the tag text color changes.
                m2.s_2 tagIconModifier = f1_2.k(rowPadding);
                boolean tagIconInvalid = composerImpl.changed(showCross) | composerImpl.changed(tagText);
                Object cachedTagIcon = composerImpl.rememberedValue();
                if (tagIconInvalid || cachedTagIcon == empty) {
                    cachedTagIcon = new GiveawayCardCaller(tagText, showCross);
                    composerImpl.updateRememberedValue(cachedTagIcon);
                }
                n_2.a(6, (Function1) cachedTagIcon, tagIconModifier, composerImpl);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-966924808);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // Link row: full width, LinkRowBgColor inside LinkRowShape, with padding values 12 and
            // 6 applied after the background.
            m2.s_2 linkBackground = n_2.e(f1_2.d(base), LinkRowBgColor, LinkRowShape);
            float rowVerticalPadding = 6;
            m2.s_2 linkModifier = b1.e_2.n(linkBackground, rowPadding, rowVerticalPadding);
            b1_2 linkPolicy = z0_2.a(rowStart, centerVertically, composerImpl, 48);
            int linkHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            h_2 linkLocals = composerImpl.z();
            m2.s_2 linkMaterialized = m2.a_2.c(linkModifier, composerImpl);
            z_2 linkFactory = l3.f_2.b();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(linkFactory);
            } else {
                composerImpl.useNode();
            }
            b1.a_2.u(composerImpl, b1.a_2.g(composerImpl, linkPolicy, composerImpl, linkLocals, linkHash), composerImpl, composerImpl, linkMaterialized);
            // Ended giveaways show the link muted instead of in the link color.
            long linkColor = ended ? colors.getMuted_0d7_KjU() : colors.getLinkColor_0d7_KjU();
            long linkFontSize = x.c_2.B(12.5);
            m2.s_2 linkWeight = c1_2.a(1.0F);
            // Clicking the short link runs a GiveawayItemThunk over onOpenItem. It is rebuilt when
            // the onOpenItem field equals 131072 (changed) or item changed.
            int openInvalid = (($dirty & 0x70000) == 131072 ? 1 : 0) | (itemBits == 4 ? 1 : 0);
            Object cachedOpen = composerImpl.rememberedValue();
            if (openInvalid != 0 || cachedOpen == empty) {
                cachedOpen = new GiveawayItemThunk(onOpenItem, item, 2);
                composerImpl.updateRememberedValue(cachedOpen);
            }
            // linkWeight gives the text all free width, which keeps the copy button pinned after
            // it; the text is clipped to fit that width.
            g2_2.b(shortUrl, n_2.j(linkWeight, false, null, (Function0) cachedOpen, 15), linkColor, linkFontSize, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composerImpl, 24576, 24960, 241640);
            b1.e_2.d(f1_2.o(gap), composerImpl);
            // The copy button beside the link wraps onOpenUrl, not onCopyText. It is rebuilt when
            // item changed or the onOpenUrl field equals 1048576.
            int copyUrlInvalid = (itemBits == 4 ? 1 : 0) | (($dirty & 0x380000) == 1048576 ? 1 : 0);
            Object cachedCopyUrl = composerImpl.rememberedValue();
            if (copyUrlInvalid != 0 || cachedCopyUrl == empty) {
                cachedCopyUrl = new GiveawayItemThunk(onOpenUrl, item, 0);
                composerImpl.updateRememberedValue(cachedCopyUrl);
            }
            CopyButton((Function0) cachedCopyUrl, composerImpl, 0);
            composerImpl.endNode();
            String wonPrize = item.getWonPrize();
            // This row appears only when wonPrize is neither null nor empty. The whole row and its
            // copy button each carry a StringBoundThunk over copyItem and the prize text, with
            // tags 1 and 2. Example: a prize of "AK-47 | Redline" is shown as "You won: AK-47 |
            // Redline".
            if (wonPrize != null && wonPrize.length() != 0) {
                composerImpl.startReplaceGroup(1023399705);
                String wonValue = item.getWonPrize();
                m2.s_2 wonRowBase = f1_2.d(base);
                int copyItemBits = $dirty & 0xe000000;
                // copyItemBits == 67108864 means onCopyItem was found to differ. For an omitted
                // callback the field holds 0x6000000, so only a change in the prize text rebuilds
                // the thunks.
                boolean wonRowInvalid = copyItemBits == 67108864 | composerImpl.changed(wonValue);
                Object cachedWonRowClick = composerImpl.rememberedValue();
                if (wonRowInvalid || cachedWonRowClick == empty) {
                    cachedWonRowClick = new StringBoundThunk(copyItem, wonValue, 1);
                    composerImpl.updateRememberedValue(cachedWonRowClick);
                }
                m2.s_2 wonModifier = n_2.j(wonRowBase, false, null, (Function0) cachedWonRowClick, 15);
                b1_2 wonPolicy = z0_2.a(rowStart, centerVertically, composerImpl, 48);
                int wonHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                h_2 wonLocals = composerImpl.z();
                m2.s_2 wonMaterialized = m2.a_2.c(wonModifier, composerImpl);
                z_2 wonFactory = l3.f_2.b();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.k(wonFactory);
                } else {
                    composerImpl.useNode();
                }
                b1.a_2.u(composerImpl, b1.a_2.g(composerImpl, wonPolicy, composerImpl, wonLocals, wonHash), composerImpl, composerImpl, wonMaterialized);
                // 18-unit trophy, followed by a spacer of 6 that reuses rowVerticalPadding.
                n_2.b(a.a_2.T(composerImpl, R.drawable.icon_trophy), null, f1_2.k(18), null, null, 0.0F, composerImpl, 440, 120);
                b1.e_2.d(f1_2.o(rowVerticalPadding), composerImpl);
                String wonLabel = "You won: " + wonValue;
                long wonColor = colors.getWonCoral_0d7_KjU();
                long wonFontSize = x.c_2.C(13);
                a4.l_2 wonWeight = b0.k_2.A();
                g2_2.b(wonLabel, c1_2.a(1.0F), wonColor, wonFontSize, wonWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                        1597440, 0, 262056);
                b1.e_2.d(f1_2.o(gap), composerImpl);
                boolean copyItemChanged = copyItemBits == 67108864;
                boolean wonCopyInvalid = composerImpl.changed(wonValue) | copyItemChanged;
                Object cachedWonCopy = composerImpl.rememberedValue();
                if (wonCopyInvalid || cachedWonCopy == empty) {
                    cachedWonCopy = new StringBoundThunk(copyItem, wonValue, 2);
                    composerImpl.updateRememberedValue(cachedWonCopy);
                }
                CopyButton((Function0) cachedWonCopy, composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1024501972);
                composerImpl.endReplaceGroup();
            }
            m2.s_2 statsModifier = f1_2.d(base);
            // The stats cells are spaced 10 apart: the prize, then the minimum deposit on full
            // cards, then the ticket or people cell.
            b1_2 statsPolicy = z0_2.a(b1.k_2.h(sectionSpacing), centerVertically, composerImpl, 54);
            int statsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            h_2 statsLocals = composerImpl.z();
            m2.s_2 statsMaterialized = m2.a_2.c(statsModifier, composerImpl);
            z_2 statsFactory = l3.f_2.b();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(statsFactory);
            } else {
                composerImpl.useNode();
            }
            b1.a_2.u(composerImpl, b1.a_2.g(composerImpl, statsPolicy, composerImpl, statsLocals, statsHash), composerImpl, composerImpl, statsMaterialized);
            // A prize caught by this check becomes "-". From then on "-" means the prize is
            // missing: no trophy icon, an en dash as text, and a muted color.
            String prize = item.getPrizePool();
            if (StringsKt.isBlank(prize)) {
                prize = "-";
            }
            // Embedded cards have no deposit cell, so the prize cell gets weight 1.4 instead of
            // 1.0.
            m2.s_2 prizeModifier = c1_2.a(embedded ? 1.4F : 1.0F);
            b1_2 prizePolicy = z0_2.a(rowStart, centerVertically, composerImpl, 48);
            int prizeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            h_2 prizeLocals = composerImpl.z();
            m2.s_2 prizeMaterialized = m2.a_2.c(prizeModifier, composerImpl);
            z_2 prizeFactory = l3.f_2.b();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(prizeFactory);
            } else {
                composerImpl.useNode();
            }
            b1.a_2.u(composerImpl, b1.a_2.g(composerImpl, prizePolicy, composerImpl, prizeLocals, prizeHash), composerImpl, composerImpl, prizeMaterialized);
            if (!Intrinsics.areEqual(prize, "-")) {
                composerImpl.startReplaceGroup(-2098827591);
                n_2.b(a.a_2.T(composerImpl, R.drawable.icon_trophy), null, f1_2.k(16), null, null, 0.0F, composerImpl, 440, 120);
                b1.e_2.d(f1_2.o(5), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2098524876);
                composerImpl.endReplaceGroup();
            }
            // The color is chosen in order: a missing prize is muted, an ended giveaway is muted,
            // an embedded card uses textSoft, and otherwise prizePink. The non-default weight
            // applies only to full cards that have a prize.
            g2_2.b(Intrinsics.areEqual(prize, "-") ? "\u2013" : prize, null,
                    Intrinsics.areEqual(prize, "-") ? colors.getMuted_0d7_KjU()
                    : ended ? colors.getMuted_0d7_KjU()
                    : embedded ? colors.getTextSoft_0d7_KjU() : colors.getPrizePink_0d7_KjU(), x.c_2.B(12.5),
                    !embedded && !Intrinsics.areEqual(prize, "-") ? b0.k_2.D() : a4.l_2.L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composerImpl, 24576, 24960, 241578);
            composerImpl.endNode();
            if (!embedded) {
                composerImpl.startReplaceGroup(718955409);
                // Minimum deposit appears on full cards only, in a cell of weight 0.85, with the
                // same "-" rule as the prize but a coin icon.
                String min = item.getMinimumDeposit();
                if (StringsKt.isBlank(min)) {
                    min = "-";
                }
                m2.s_2 minModifier = c1_2.a(0.85F);
                b1_2 minPolicy = z0_2.a(rowStart, centerVertically, composerImpl, 48);
                int minHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                h_2 minLocals = composerImpl.z();
                m2.s_2 minMaterialized = m2.a_2.c(minModifier, composerImpl);
                z_2 minFactory = l3.f_2.b();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.k(minFactory);
                } else {
                    composerImpl.useNode();
                }
                b1.a_2.u(composerImpl, b1.a_2.g(composerImpl, minPolicy, composerImpl, minLocals, minHash), composerImpl, composerImpl, minMaterialized);
                if (!Intrinsics.areEqual(min, "-")) {
                    composerImpl.startReplaceGroup(-444459590);
                    n_2.b(a.a_2.T(composerImpl, R.drawable.icon_coin), null, f1_2.k(16), null, null, 0.0F, composerImpl, 440, 120);
                    b1.e_2.d(f1_2.o(5), composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-444131889);
                    composerImpl.endReplaceGroup();
                }
                // A present deposit is shown in gold while the giveaway runs. Once ended, gold is
                // blended with muted at 0.6, so it keeps a dimmed gold tone instead of turning
                // plain muted like the prize.
                g2_2.b(Intrinsics.areEqual(min, "-") ? "\u2013" : min, null,
                        Intrinsics.areEqual(min, "-") ? colors.getMuted_0d7_KjU()
                        : ended ? colors.mix_2_19RoU(colors.getGold_0d7_KjU(), colors.getMuted_0d7_KjU(), 0.6F)
                        : colors.getGold_0d7_KjU(), x.c_2.B(12.5),
                        !Intrinsics.areEqual(min, "-") ? b0.k_2.D() : a4.l_2.L, null, 0L, null, 0L, 0, false, 1, 0,
                        null, composerImpl, 24576, 24576, 245674);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(720092272);
                composerImpl.endReplaceGroup();
            }
            // Gets weight 1.1. ended is passed in the dimmed slot, so an ended giveaway gets a
            // muted bar and muted people text. Only the item and embedded fields are pre-filled;
            // the third field is compared inside.
            TicketOrPeopleCell(item, embedded, ended, c1_2.a(1.1F), composerImpl, itemAndEmbeddedBits, 0);
            composerImpl.endNode();
            if (!embedded) {
                composerImpl.startReplaceGroup(1027481816);
                // Promo row appears only on full cards, and only when promo is not "-" after
                // normalization.
                String promo = item.getPromoCode();
                if (StringsKt.isBlank(promo)) {
                    promo = "-";
                }
                if (!Intrinsics.areEqual(promo, "-")) {
                    composerImpl.startReplaceGroup(1027565113);
                    // The promo row uses a 7-unit chamfer, one unit tighter than the header
                    // shapes.
                    n0_2 promoShape = SkinClubThemeKt.chamferShape_kHDZbjc(7, composerImpl, 6, 0);
                    boolean endedChanged = composerImpl.changed(ended);
                    Object cachedPromoBorder = composerImpl.rememberedValue();
                    // Border is the plain line color once ended; otherwise the line color blended
                    // with cyan at 0.35. The stored value is keyed on ended alone.
                    if (endedChanged || cachedPromoBorder == empty) {
                        long promoBorderColor;
                        if (ended) {
                            promoBorderColor = colors.getLine_0d7_KjU();
                        } else {
                            promoBorderColor = colors.mix_2_19RoU(colors.getLine_0d7_KjU(), colors.getCyan_0d7_KjU(),
                                    0.35F);
                        }
                        cachedPromoBorder = t2.s_2.a(promoBorderColor);
                        composerImpl.updateRememberedValue(cachedPromoBorder);
                    }
                    long promoBorder = ((t2.s_2) cachedPromoBorder).k();
                    m2.s_2 promoClip = q2.g_2.b(f1_2.d(base), promoShape);
                    // Background and border both follow promoShape, and the click handler and
                    // padding are added after them so the whole framed area is clickable.
                    m2.s_2 promoFramed = n_2.g(n_2.f(PromoRowBgColor, promoClip), borderWidth, promoBorder, promoShape);
                    // copyTextBits == 8388608 means onCopyText was found to differ. The row click
                    // and the copy button each carry a StringBoundThunk over onCopyText and promo,
                    // with tags 3 and 4.
                    int copyTextBits = $dirty & 0x1c00000;
                    boolean copyTextChanged = copyTextBits == 8388608;
                    boolean promoRowInvalid = composerImpl.changed(promo) | copyTextChanged;
                    Object cachedPromoRowClick = composerImpl.rememberedValue();
                    if (promoRowInvalid || cachedPromoRowClick == empty) {
                        cachedPromoRowClick = new StringBoundThunk(onCopyText, promo, 3);
                        composerImpl.updateRememberedValue(cachedPromoRowClick);
                    }
                    m2.s_2 promoModifier = b1.e_2.n(n_2.j(promoFramed, false, null, (Function0) cachedPromoRowClick, 15), rowPadding, rowVerticalPadding);
                    b1_2 promoPolicy = z0_2.a(rowStart, centerVertically, composerImpl, 48);
                    int promoHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    h_2 promoLocals = composerImpl.z();
                    m2.s_2 promoMaterialized = m2.a_2.c(promoModifier, composerImpl);
                    z_2 promoFactory = l3.f_2.b();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.k(promoFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    b1.a_2.u(composerImpl, b1.a_2.g(composerImpl, promoPolicy, composerImpl, promoLocals, promoHash), composerImpl, composerImpl, promoMaterialized);
                    // While running, promo text uses promoText. Once ended it uses creatorColor,
                    // which at this point is always endedText.
                    long promoColor = !ended ? colors.getPromoText_0d7_KjU() : creatorColor;
                    long promoFontSize = x.c_2.B(12.5);
                    a4.l_2 promoWeight = a4.l_2.M;
                    g2_2.b(promo, c1_2.a(1.0F), promoColor, promoFontSize, promoWeight, a4.r_2.c, 0L, null, 0L, 2, false, 1, 0, null, composerImpl,
                            1597440, 24960, 241448);
                    b1.e_2.d(f1_2.o(gap), composerImpl);
                    boolean copyTextChangedAgain = copyTextBits == 8388608;
                    boolean promoCopyInvalid = composerImpl.changed(promo) | copyTextChangedAgain;
                    Object cachedPromoCopy = composerImpl.rememberedValue();
                    if (promoCopyInvalid || cachedPromoCopy == empty) {
                        cachedPromoCopy = new StringBoundThunk(onCopyText, promo, 4);
                        composerImpl.updateRememberedValue(cachedPromoCopy);
                    }
                    CopyButton((Function0) cachedPromoCopy, composerImpl, 0);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1028821140);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1028831060);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            copyItem = onCopyItem;
        }
        // Runs after both the drawn and the skipped path. The restart hook captures every original
        // argument, plus copyItem: the kept default when onCopyItem was omitted, or the caller's
        // lambda otherwise.
        n1_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            Function1 restartCopyItem = copyItem;
            endRestartGroup.e((restartComposer, restartFlags) -> restartGiveawayCard(item, embedded, dimmed, isSelected, isEntered, onOpenItem, onOpenUrl, onCopyText, restartCopyItem, onCopyPromo, $changed, $default,
                    (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    /**
     * Takes the copied text, checks it is non-null and does nothing else.
     */
    private static final Unit GiveawayCard$lambda$0$0(final String it) {
        it.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Hands the whole item, not a string, to onCopyPromo.
     */
    private static final Unit GiveawayCard$lambda$6$0$5$0(final Function1 $onCopyPromo, final GiveawayItem it) {
        $onCopyPromo.invoke(it);
        return Unit.INSTANCE;
    }

    // Draws a cross when the giveaway is joined or dimmed, otherwise a plus sign.
    private static final Unit GiveawayCard$lambda$6$0$6$0$0(final boolean $cross, final long $verdigrisGlow, final v2.d_2 drawBehind) {
        // Sizes and points pack two floats into one long: x in the high 32 bits, y in the low 32.
        // The size is unpacked the same way, so width comes from c() >> 32 and height from the low
        // half.
        drawBehind.getClass();
        if ($cross) {
            // The two diagonals run corner to corner, inset by 1 on each side. For a 12×12 area
            // the lines are (1,1)–(11,11) and (11,1)–(1,11), both with stroke 4.2.
            long start = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            float endX = Float.intBitsToFloat((int) (drawBehind.c() >> 32)) - 1.0F;
            float endY = Float.intBitsToFloat((int) (drawBehind.c() & 0xffffffffL)) - 1.0F;
            v2.d_2.W(drawBehind, $verdigrisGlow, start, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                    4.2F, 480);
            long start2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawBehind.c() >> 32)) - 1.0F) << 32
                    | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            float endY2 = Float.intBitsToFloat((int) (drawBehind.c() & 0xffffffffL)) - 1.0F;
            v2.d_2.W(drawBehind, $verdigrisGlow, start2, (long) Float.floatToRawIntBits(1.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(endY2),
                    4.2F, 480);
        } else {
            // The plus sign is a full-width horizontal line at half height and a full-height
            // vertical line at half width. For a 12×12 area these are (0,6)–(12,6) and
            // (6,0)–(6,12).
            float midY = Float.intBitsToFloat((int) (drawBehind.c() & 0xffffffffL)) / 2.0F;
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL;
            float width = Float.intBitsToFloat((int) (drawBehind.c() >> 32));
            float endY = Float.intBitsToFloat((int) (drawBehind.c() & 0xffffffffL)) / 2.0F;
            v2.d_2.W(drawBehind, $verdigrisGlow, start,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL,
                    4.2F, 480);
            long start2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawBehind.c() >> 32)) / 2.0F) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float midX = Float.intBitsToFloat((int) (drawBehind.c() >> 32)) / 2.0F;
            float height = Float.intBitsToFloat((int) (drawBehind.c() & 0xffffffffL));
            v2.d_2.W(drawBehind, $verdigrisGlow, start2,
                    (long) Float.floatToRawIntBits(midX) << 32 | 0xffffffffL & Float.floatToRawIntBits(height),
                    4.2F, 480);
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes only the item's url, not the item, to onOpenItem.
     */
    private static final Unit GiveawayCard$lambda$6$1$0$0(final Function1 $onOpenItem, final GiveawayItem it) {
        $onOpenItem.invoke(it.getUrl());
        return Unit.INSTANCE;
    }

    /**
     * Passes the item's url to onOpenUrl; the link row's copy button uses this callback.
     */
    private static final Unit GiveawayCard$lambda$6$1$1$0(final Function1 $onOpenUrl, final GiveawayItem it) {
        $onOpenUrl.invoke(it.getUrl());
        return Unit.INSTANCE;
    }

    /**
     * Passes the won prize text to onCopyItem, which may be the kept default when the caller
     * omitted it.
     */
    private static final Unit GiveawayCard$lambda$6$2$0(final Function1 $onCopyItem, final String it) {
        $onCopyItem.invoke(it);
        return Unit.INSTANCE;
    }

    private static final Unit GiveawayCard$lambda$6$3$0$0(final Function1 $onCopyItem, final String it) {
        $onCopyItem.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Passes the promo code text to onCopyText.
     */
    private static final Unit GiveawayCard$lambda$6$7$0(final Function1 $onCopyText, final String it) {
        $onCopyText.invoke(it);
        return Unit.INSTANCE;
    }

    private static final Unit GiveawayCard$lambda$6$8$0$0(final Function1 $onCopyText, final String it) {
        $onCopyText.invoke(it);
        return Unit.INSTANCE;
    }

    private static final Unit GiveawayCard$lambda$7(final GiveawayItem item, final boolean embedded, final boolean dimmed, final boolean isSelected, final boolean isEntered, final Function1 onOpenItem, final Function1 onOpenUrl, final Function1 onCopyText, final Function1 onCopyItem, final Function1 onCopyPromo, final int $changed, final int $default, Composer composer, final int it) {
        // Re-enters GiveawayCard with the same arguments and $default. $changed | 1 goes through
        // y1.r_2.A, so the restarted call sees bit 0 set.
        GiveawayCard(item, embedded, dimmed, isSelected, isEntered, onOpenItem, onOpenUrl, onCopyText, onCopyItem, onCopyPromo, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * In embedded mode it shows a people count. Otherwise it shows the ticket text above a
     * progress bar of current over total, or plain muted ticket text when no usable numbers exist.
     * modifier may be omitted through bit 8 of $default. Each exit path registers its own
     * TicketCellRestart variant, numbered 0, 1 and 2.
     */
    private static final void TicketOrPeopleCell(final GiveawayItem item, final boolean embedded, final boolean dimmed, m2.s_2 modifier, Composer composer, final int $changed, final int $default) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1651262829);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(embedded) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composerImpl.changed(dimmed) ? 256 : 128;
        }
        // An omitted modifier gets field value 0xc00, so it is not compared, and it is replaced by
        // the plain base modifier inside the body.
        int defaultModifier = $default & 8;
        m2.s_2 cellModifier;
        if (defaultModifier != 0) {
            $dirty |= 0xc00;
            cellModifier = modifier;
        } else if (($changed & 0xc00) == 0) {
            cellModifier = modifier;
            $dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            cellModifier = modifier;
        }
        n1_2 endRestartGroup;
        GiveawayCardLambda restart;
        // 0x493 keeps bit 0 plus the low bit of the item, embedded, dimmed and modifier fields.
        // 1170 (0x492) is all four reading "same" with bit 0 clear, which skips the cell.
        if (composerImpl.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            m2.p_2 base = m2.p_2.a;
            if (defaultModifier != 0) {
                cellModifier = base;
            }
            // A ticket caught by this check becomes "-", which every branch below treats as
            // missing.
            String ticket = item.getTicket();
            if (StringsKt.isBlank(ticket)) {
                ticket = "-";
            }
            String dash = "\u2013";
            if (embedded) {
                composerImpl.startReplaceGroup(1784672356);
                // Example: ticket "250" gives "250 people" in the text color. A missing ticket, or
                // a dimmed cell, gets the muted color, and a missing ticket shows an en dash.
                g2_2.b(!ticket.equals("-") ? ticket.concat(" people") : dash, cellModifier,
                        !ticket.equals("-") && !dimmed ? ScColors.INSTANCE.getText_0d7_KjU()
                        : ScColors.INSTANCE.getMuted_0d7_KjU(), x.c_2.B(12.5), a4.l_2.M, null, 0L, null, 0L, 0, false,
                        0, 0, null, composerImpl, $dirty >> 6 & 0x70 | 0x186000, 0, 262056);
                composerImpl.end(false);
                // The embedded path returns early, so the restart hook must be set here; execution
                // never reaches the one at the end.
                endRestartGroup = composerImpl.t();
                if (endRestartGroup != null) {
                    restart = new GiveawayCardLambda(item, embedded, dimmed, cellModifier, $changed, $default, 0);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(1784959695);
            composerImpl.end(false);
            // tryTicketNumbers runs only when the ticket text differs. Its result pair is read as
            // first for the current count and second for the total.
            boolean ticketChanged = composerImpl.changed(ticket);
            Object cachedNumbers = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (ticketChanged || cachedNumbers == empty) {
                cachedNumbers = ScannerParsing.INSTANCE.tryTicketNumbers(ticket);
                composerImpl.updateRememberedValue(cachedNumbers);
            }
            Pair numbers = (Pair) cachedNumbers;
            Number total;
            // Plain muted text is shown when the ticket is "-", cannot be parsed, or has a total
            // of zero or less. This check also ensures the division below never uses a zero or
            // negative total.
            if (ticket.equals("-") || numbers == null || (total = (Number) numbers.getSecond()).longValue() <= 0L) {
                composerImpl.startReplaceGroup(1785104744);
                g2_2.b(ticket.equals("-") ? "\u2013" : ticket, cellModifier, ScColors.INSTANCE.getMuted_0d7_KjU(), x.c_2.B(12.5),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, $dirty >> 6 & 0x70 | 0x6000, 0, 262120);
                composerImpl.end(false);
                endRestartGroup = composerImpl.t();
                if (endRestartGroup != null) {
                    restart = new GiveawayCardLambda(item, embedded, dimmed, cellModifier, $changed, $default, 1);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(1785295983);
            composerImpl.end(false);
            long current = ((Number) numbers.getFirst()).longValue();
            long totalCount = total.longValue();
            long barColor;
            // Dimmed always gives muted. Otherwise the thresholds are on the current count: under
            // 100 danger, under 250 gold, else lime. Example: 150 entries gives gold, 300 gives
            // lime.
            if (dimmed) {
                barColor = ScColors.INSTANCE.getMuted_0d7_KjU();
            } else if (current < 100L) {
                barColor = ScColors.INSTANCE.getDanger_0d7_KjU();
            } else if (current < 250L) {
                barColor = ScColors.INSTANCE.getGold_0d7_KjU();
            } else {
                barColor = ScColors.INSTANCE.getLime_0d7_KjU();
            }
            // The ratio is current divided by total, passed with bounds 0 and 1. Example: 150 of
            // 600 gives 0.25, so the fill covers a quarter of the track.
            float ratio = a0.f_2.m((float) ((double) current / totalCount), 0.0F, 1.0F);
            boolean barColorChanged = composerImpl.changed(barColor);
            Object cachedBarBrush = composerImpl.rememberedValue();
            // The fill brush blends barColor 0.25 toward the background for the first stop and
            // toward t2.s_2.c for the second. It is rebuilt only when barColor changes.
            if (barColorChanged || cachedBarBrush == empty) {
                t2.s_2[] stops = new t2.s_2[2];
                ScColors colors = ScColors.INSTANCE;
                long firstStop = colors.mix_2_19RoU(barColor, colors.getBg_0d7_KjU(), 0.25F);
                stops[0] = new t2.s_2(firstStop);
                long secondStop = colors.mix_2_19RoU(barColor, t2.s_2.c, 0.25F);
                stops[1] = new t2.s_2(secondStop);
                cachedBarBrush = p4.i_2.c(a.a_2.N(stops));
                composerImpl.updateRememberedValue(cachedBarBrush);
            }
            t2.n_2 barBrush = (t2.n_2) cachedBarBrush;
            // The ticket text and the bar are stacked 4 apart, starting from the left edge.
            b1.y_2 columnPolicy = b1.w_2.a(b1.k_2.h(4), m2.c_2.V, composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            h_2 columnLocals = composerImpl.l();
            m2.s_2 columnMaterialized = m2.a_2.c(cellModifier, composerImpl);
            l3.g_2.e.getClass();
            z_2 nodeFactory = l3.f_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            l3.e_2 setMeasurePolicy = l3.f_2.e;
            y1.r_2.y(setMeasurePolicy, columnPolicy, composerImpl);
            l3.e_2 setLocals = l3.f_2.d;
            y1.r_2.y(setLocals, columnLocals, composerImpl);
            Integer columnHashBoxed = columnHash;
            l3.e_2 setCompositeKeyHash = l3.f_2.f;
            y1.r_2.q(composerImpl, columnHashBoxed, setCompositeKeyHash);
            l3.d_2 applyOnAttach = l3.f_2.g;
            y1.r_2.u(composerImpl, applyOnAttach);
            l3.e_2 setModifier = l3.f_2.c;
            y1.r_2.y(setModifier, columnMaterialized, composerImpl);
            // The ticket text, for example "150/600", takes the bar's color so both signal the
            // same level.
            g2_2.b(ticket, null, barColor, x.c_2.C(12), a4.l_2.N, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl,
                    1597440, 24576, 245674);
            m2.s_2 trackWidth = f1_2.c(base, 1.0F);
            float barHeight = 5;
            // The track is full width, 5 high, clipped to ProgressTrackShape and filled with
            // ProgressTrackColor.
            m2.s_2 trackModifier = n_2.e(q2.g_2.b(f1_2.e(trackWidth, barHeight), ProgressTrackShape), ProgressTrackColor, t2.y_2.b);
            p0_2 trackPolicy = b1.s_2.d(m2.c_2.J, false);
            int trackHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            h_2 trackLocals = composerImpl.l();
            m2.s_2 trackMaterialized = m2.a_2.c(trackModifier, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            y1.r_2.y(setMeasurePolicy, trackPolicy, composerImpl);
            y1.r_2.y(setLocals, trackLocals, composerImpl);
            b1.a_2.p(trackHash, composerImpl, setCompositeKeyHash, composerImpl, applyOnAttach);
            y1.r_2.y(setModifier, trackMaterialized, composerImpl);
            // Very small fractions are not drawn at all.
            if (ratio > 0.02F) {
                composerImpl.startReplaceGroup(689452657);
                // Example: a ratio of 0.01 (10 of 1000) draws no fill at all, while 0.25 draws a
                // fill 5 high and a quarter of the track wide.
                b1.s_2.a(n_2.d(f1_2.e(f1_2.c(base, ratio), barHeight), barBrush), composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(689669843);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Reached only by the non-embedded bar path and by the skipped path; the other two
        // branches returned earlier with their own variants.
        endRestartGroup = composerImpl.t();
        if (endRestartGroup == null) {
            return;
        }
        restart = new GiveawayCardLambda(item, embedded, dimmed, cellModifier, $changed, $default, 2);
        endRestartGroup.d = restart;
    }

    private static final Unit TicketOrPeopleCell$lambda$1(final GiveawayItem item, final boolean embedded, final boolean dimmed, final m2.s_2 modifier, final int $changed, final int $default, Composer composer, final int it) {
        // The three TicketOrPeopleCell lambdas are identical re-entries with $changed | 1 passed
        // through y1.r_2.A.
        TicketOrPeopleCell(item, embedded, dimmed, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final Unit TicketOrPeopleCell$lambda$3(final GiveawayItem item, final boolean embedded, final boolean dimmed, final m2.s_2 modifier, final int $changed, final int $default, Composer composer, final int it) {
        TicketOrPeopleCell(item, embedded, dimmed, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final Unit TicketOrPeopleCell$lambda$6(final GiveawayItem item, final boolean embedded, final boolean dimmed, final m2.s_2 modifier, final int $changed, final int $default, Composer composer, final int it) {
        TicketOrPeopleCell(item, embedded, dimmed, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * The result is a text, a color and a bold flag, chosen from the deadline, status, endsAt and
     * lastChecked fields of item, and stored until one of those or a flag changes.
     */
    private static final void DeadlineSubtitle(GiveawayItem item, boolean embedded, boolean dimmed, boolean isSelected, Composer composer, int $changed) {
        int $dirty = $changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1542364162);
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(item) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(embedded) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composerImpl.changed(dimmed) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composerImpl.changed(isSelected) ? 2048 : 1024;
        }
        // Same 0x493 / 1170 test as in TicketOrPeopleCell, here over the item, embedded, dimmed
        // and isSelected fields.
        if (composerImpl.S($dirty & 1, ($dirty & 0x493) != 1170)) {
            boolean ended = StringsKt.equals(item.getStatus(), "ended", true);
            Object cachedToday = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // today is read from the clock only on the first pass and then kept. Later passes
            // reuse the stored date rather than reading it again.
            if (cachedToday == empty) {
                cachedToday = LocalDate.now();
                composerImpl.updateRememberedValue(cachedToday);
            }
            LocalDate today = (LocalDate) cachedToday;
            String deadline = item.getDeadline();
            String status = item.getStatus();
            String endsAt = item.getEndsAt();
            String lastChecked = item.getLastChecked();
            boolean deadlineChanged = composerImpl.changed(deadline);
            boolean statusChanged = composerImpl.changed(status) | deadlineChanged;
            boolean endsAtChanged = composerImpl.changed(endsAt) | statusChanged;
            // The stored subtitle is rebuilt when deadline, status, endsAt or lastChecked differ,
            // or when the embedded, dimmed or isSelected fields read "changed". item's own field
            // is not part of this check; its relevant fields are compared one by one instead.
            boolean invalid = ($dirty & 0x70) == 32 | (composerImpl.changed(lastChecked) | endsAtChanged) | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048;
            Object cachedSubtitle = composerImpl.rememberedValue();
            if (invalid || cachedSubtitle == empty) {
                Instant quizEnd;
                // Embedded, ended items with a known quiz end show how long ago it ended. The end
                // instant is converted to a date in the system default time zone before counting
                // days.
                if (embedded && ended && (quizEnd = ScannerQuizzes.INSTANCE.tryQuizEnd(item)) != null) {
                    LocalDate date = quizEnd.atZone(ZoneId.systemDefault()).toLocalDate();
                    DateUtils utils = DateUtils.INSTANCE;
                    date.getClass();
                    today.getClass();
                    long days = utils.daysBetween(date, today);
                    // days is the count from the end date to today. Zero or less gives "ended
                    // today", 1 gives "ended yesterday", and for example 3 gives "3 days ago".
                    String relative = days <= 0L ? "ended today"
                            : days == 1L ? "ended yesterday" : days + " days ago";
                    String label = utils.formatDisplayDateUpper(date) + " \u00b7 " + relative;
                    // Endings from today or yesterday stay in textSoft; older ones are muted. This
                    // label is never bold.
                    long labelColor = days <= 1L ? ScColors.INSTANCE.getTextSoft_0d7_KjU()
                            : ScColors.INSTANCE.getMuted_0d7_KjU();
                    t2.s_2 color = new t2.s_2(labelColor);
                    Boolean bold = Boolean.FALSE;
                    cachedSubtitle = new Triple(label, color, bold);
                } else {
                    String deadlineRaw = item.getDeadline();
                    if (StringsKt.isBlank(deadlineRaw)) {
                        deadlineRaw = "-";
                    }
                    // A selected or dimmed, ended item with no deadline becomes "Ended". Because
                    // it is ended, it later skips the countdown and is shown upper-cased as
                    // "ENDED" in muted color.
                    if ((isSelected || dimmed) && ended && deadlineRaw.equals("-")) {
                        deadlineRaw = "Ended";
                    }
                    DateUtils utils = DateUtils.INSTANCE;
                    // A deadline that parses as a date is replaced by its formatted form. Text
                    // that doesn't parse is kept as it stands.
                    LocalDate localDate = utils.parseLocalDate(deadlineRaw);
                    if (localDate != null) {
                        deadlineRaw = utils.formatDisplayDateUpper(localDate);
                    }
                    // With no deadline at all, the label is "ENDED" for ended items and an en dash
                    // otherwise, always muted.
                    if (Intrinsics.areEqual(deadlineRaw, "-")) {
                        String label = ended ? "ENDED" : "\u2013";
                        long mutedColor = ScColors.INSTANCE.getMuted_0d7_KjU();
                        t2.s_2 color = new t2.s_2(mutedColor);
                        Boolean bold = Boolean.FALSE;
                        cachedSubtitle = new Triple(label, color, bold);
                    } else {
                        // The countdown uses tryDeadlineDate, not the date parsed above, so the
                        // text shown and the day count can come from different sources.
                        LocalDate parsedDeadline = ScannerParsing.INSTANCE.tryDeadlineDate(item, false);
                        if (!ended && parsedDeadline != null) {
                            today.getClass();
                            long days = utils.daysBetween(today, parsedDeadline);
                            // Color by days left: up to 2 is danger, up to 7 is gold, beyond that
                            // lime. An overdue deadline (negative days) is therefore danger.
                            long deadlineColor = days <= 2L ? ScColors.INSTANCE.getDanger_0d7_KjU()
                                    : days <= 7L ? ScColors.INSTANCE.getGold_0d7_KjU()
                                    : ScColors.INSTANCE.getLime_0d7_KjU();
                            // Example: 5 days left gives "<date> · in 5 days" in gold and bold. 0
                            // gives "ends today", 1 "ends tomorrow", and a negative count gives
                            // "ending".
                            String label = deadlineRaw + " \u00b7 " + (days < 0L ? "ending"
                                    : days == 0L ? "ends today"
                                    : days == 1L ? "ends tomorrow" : "in " + days + " days");
                            t2.s_2 color = new t2.s_2(deadlineColor);
                            Boolean bold = Boolean.TRUE;
                            cachedSubtitle = new Triple(label, color, bold);
                        } else {
                            // Ended items, or items without a parsable deadline date, show the raw
                            // text upper-cased with Locale.ROOT, which keeps the result the same
                            // on any device locale.
                            String label = deadlineRaw.toUpperCase(Locale.ROOT);
                            label.getClass();
                            long labelColor = ended ? ScColors.INSTANCE.getMuted_0d7_KjU()
                                    : ScColors.INSTANCE.getTextSoft_0d7_KjU();
                            t2.s_2 color = new t2.s_2(labelColor);
                            Boolean bold = Boolean.FALSE;
                            cachedSubtitle = new Triple(label, color, bold);
                        }
                    }
                }
                composerImpl.updateRememberedValue(cachedSubtitle);
            }
            Triple subtitle = (Triple) cachedSubtitle;
            // The stored triple is read back as J text, K color and L bold flag; the flag picks
            // weight M over L.
            g2_2.b((String) subtitle.getFirst(), null, ((t2.s_2) subtitle.getSecond()).a_3, x.c_2.B(11.5),
                    ((Boolean) subtitle.getThird()).booleanValue() ? a4.l_2.M : a4.l_2.L, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl,
                    24576, 24576, 245674);
        } else {
            composerImpl.skipToGroupEnd();
        }
        n1_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = (restartComposer, restartFlags) -> restartDeadlineSubtitle(item, embedded, dimmed, isSelected, $changed, (Composer) restartComposer, (Integer) restartFlags);
        }
    }

    private static final Unit DeadlineSubtitle$lambda$2(final GiveawayItem item, final boolean embedded, final boolean dimmed, final boolean isSelected, final int $changed, Composer composer, final int it) {
        DeadlineSubtitle(item, embedded, dimmed, isSelected, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A 26-unit square button with the copy glyph centered. onClick is the only tracked input,
     * compared in the 2-bit field checked by ($dirty & 3) != 2.
     */
    private static final void CopyButton(Function0 onClick, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1006898131);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (composerImpl.S($dirty & 1, ($dirty & 3) != 2)) {
            m2.s_2 buttonSize = f1_2.k(26);
            d_2 buttonShape = CopyButtonShape;
            // The order is clip, background, border, then the click handler outermost, so the
            // whole clipped square reacts to clicks.
            m2.s_2 buttonModifier = n_2.j(n_2.g(n_2.e(q2.g_2.b(buttonSize, buttonShape), CopyBtnBgColor, t2.y_2.b), 1, CopyBtnBorderColor, buttonShape),
                    false, null, onClick, 15);
            p0_2 boxPolicy = b1.s_2.d(m2.c_2.N, false);
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            h_2 boxLocals = composerImpl.l();
            m2.s_2 boxMaterialized = m2.a_2.c(buttonModifier, composerImpl);
            l3.g_2.e.getClass();
            z_2 nodeFactory = l3.f_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            y1.r_2.y(l3.f_2.e, boxPolicy, composerImpl);
            y1.r_2.y(l3.f_2.d, boxLocals, composerImpl);
            y1.r_2.q(composerImpl, boxHash, l3.f_2.f);
            y1.r_2.u(composerImpl, l3.f_2.g);
            y1.r_2.y(l3.f_2.c, boxMaterialized, composerImpl);
            m2.s_2 iconModifier = f1_2.k(12);
            // The 12-unit icon's p1_2 is created once and kept; it has no inputs, so it is never
            // rebuilt.
            Object cachedIcon = composerImpl.rememberedValue();
            if (cachedIcon == Composer.Companion.getEmpty()) {
                cachedIcon = new p1_2(3);
                composerImpl.updateRememberedValue(cachedIcon);
            }
            n_2.a(54, (Function1) cachedIcon, iconModifier, composerImpl);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        n1_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // On restart, ActionRestartLambda is given the original $changed, tag 1 and onClick.
            endRestartGroup.d = new SkinClubComposeContent($changed, 1, onClick);
        }
    }

    // Copy glyph: an outlined front sheet plus the left and bottom edges of the sheet behind it.
    private static final Unit CopyButton$drawIcon(v2.d_2 drawScope) {
        // Positions are fractions of the draw size. For a 12×12 icon the front sheet is an
        // outlined rectangle at (3.36, 0) of size 8.64×8.64, drawn with stroke width from w(1.6).
        drawScope.getClass();
        float strokeWidth = (float) 1.6;
        v2.h_2 stroke = new v2.h_2(drawScope.w(strokeWidth), 0.0F, 0, 0, 30);
        ScColors colors = ScColors.INSTANCE;
        long rectColor = colors.getTextSoft_0d7_KjU();
        long rectTopLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.c() >> 32)) * 0.28F) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float rectWidth = Float.intBitsToFloat((int) (drawScope.c() >> 32)) * 0.72F;
        float rectHeight = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) * 0.72F;
        long rectWidthBits = Float.floatToRawIntBits(rectWidth);
        v2.d_2.s(drawScope, rectColor, rectTopLeft, Float.floatToRawIntBits(rectHeight) & 0xffffffffL | rectWidthBits << 32, stroke, 104);
        long leftEdgeColor = colors.getTextSoft_0d7_KjU();
        // The left edge of the back sheet runs along x = 0 from 0.28 of the height to the bottom;
        // for 12 high, from y = 3.36 to 12.
        float leftEdgeTop = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) * 0.28F;
        long leftEdgeStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(leftEdgeTop) & 0xffffffffL;
        float leftEdgeBottom = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
        v2.d_2.W(drawScope, leftEdgeColor, leftEdgeStart,
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(leftEdgeBottom) & 0xffffffffL,
                drawScope.w(1), 496);
        // The bottom edge of the back sheet runs along the bottom from x = 0 to 0.72 of the width,
        // meeting the left edge in the corner; for 12 wide, it ends at x = 8.64.
        long bottomEdgeColor = colors.getTextSoft_0d7_KjU();
        float bottomEdgeY = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
        long bottomEdgeStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bottomEdgeY) & 0xffffffffL;
        float bottomEdgeEndX = Float.intBitsToFloat((int) (drawScope.c() >> 32)) * 0.72F;
        float bottomEdgeEndY = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
        long bottomEdgeEndXBits = Float.floatToRawIntBits(bottomEdgeEndX);
        v2.d_2.W(drawScope, bottomEdgeColor, bottomEdgeStart, Float.floatToRawIntBits(bottomEdgeEndY) & 0xffffffffL | bottomEdgeEndXBits << 32, drawScope.w(1),
                496);
        return Unit.INSTANCE;
    }

    private static final Unit CopyButton$lambda$1(final Function0 onClick, final int $changed, Composer composer, final int it) {
        CopyButton(onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the copy glyph drawing.
     */
    public static Unit drawCopyIcon(v2.d_2 drawScope) {
        return CopyButton$drawIcon(drawScope);
    }

    /**
     * Public forwarder to one of the TicketOrPeopleCell re-entry lambdas; all three re-run the
     * cell identically.
     */
    public static Unit restartPlainTicketCell(GiveawayItem item, boolean embedded, boolean dimmed, m2.s_2 modifier, int $changed, int $default, Composer composer, int flags) {
        return TicketOrPeopleCell$lambda$3(item, embedded, dimmed, modifier, $changed, $default, composer, flags);
    }

    /**
     * Public forwarder to the tag's cross or plus drawing, with the line color supplied by the
     * caller.
     */
    public static Unit drawEntryMark(boolean cross, long color, v2.d_2 drawScope) {
        return GiveawayCard$lambda$6$0$6$0$0(cross, color, drawScope);
    }

    /**
     * Public forwarder that hands a promo code to onCopyText.
     */
    public static Unit copyPromoCode(Function1 onCopyText, String promo) {
        return GiveawayCard$lambda$6$8$0$0(onCopyText, promo);
    }

    /**
     * Public forwarder that re-runs DeadlineSubtitle with the captured arguments.
     */
    public static Unit restartDeadlineSubtitle(GiveawayItem item, boolean embedded, boolean dimmed, boolean isSelected, int $changed, Composer composer, int flags) {
        return DeadlineSubtitle$lambda$2(item, embedded, dimmed, isSelected, $changed, composer, flags);
    }

    /**
     * Public forwarder to another TicketOrPeopleCell re-entry lambda.
     */
    public static Unit restartTicketCell(GiveawayItem item, boolean embedded, boolean dimmed, m2.s_2 modifier, int $changed, int $default, Composer composer, int flags) {
        return TicketOrPeopleCell$lambda$6(item, embedded, dimmed, modifier, $changed, $default, composer, flags);
    }

    /**
     * Public forwarder to the remaining TicketOrPeopleCell re-entry lambda.
     */
    public static Unit restartPeopleCell(GiveawayItem item, boolean embedded, boolean dimmed, m2.s_2 modifier, int $changed, int $default, Composer composer, int flags) {
        return TicketOrPeopleCell$lambda$1(item, embedded, dimmed, modifier, $changed, $default, composer, flags);
    }

    /**
     * Public forwarder that re-runs CopyButton with the captured onClick and $changed.
     */
    public static Unit restartCopyButton(Function0 onClick, int $changed, Composer composer, int flags) {
        return CopyButton$lambda$1(onClick, $changed, composer, flags);
    }

    /**
     * Public forwarder that passes the item's url to onOpenItem.
     */
    public static Unit openItemUrl(Function1 onOpenItem, GiveawayItem item) {
        return GiveawayCard$lambda$6$1$0$0(onOpenItem, item);
    }

    /**
     * Public forwarder that re-runs GiveawayCard with every captured argument, including $default,
     * so an omitted onCopyItem is handled as omitted again.
     */
    public static Unit restartGiveawayCard(GiveawayItem item, boolean embedded, boolean dimmed, boolean isSelected, boolean isEntered, Function1 onOpenItem,
            Function1 onOpenUrl, Function1 onCopyText, Function1 onCopyItem, Function1 onCopyPromo, int $changed, int $default, Composer composer, int flags) {
        return GiveawayCard$lambda$7(item, embedded, dimmed, isSelected, isEntered, onOpenItem, onOpenUrl, onCopyText, onCopyItem, onCopyPromo, $changed, $default, composer, flags);
    }

    /**
     * Public forwarder to the lambda that null-checks the text and ignores it.
     */
    public static Unit ignoreCopiedItem(String text) {
        return GiveawayCard$lambda$0$0(text);
    }

    /**
     * Public forwarder that passes the won prize text to onCopyItem; used for a click on the won
     * row.
     */
    public static Unit copyWonPrizeFromRow(Function1 onCopyItem, String wonPrize) {
        return GiveawayCard$lambda$6$2$0(onCopyItem, wonPrize);
    }

    /**
     * Public forwarder that passes the promo text to onCopyText; used for a click on the promo
     * row.
     */
    public static Unit copyPromoFromRow(Function1 onCopyText, String promo) {
        return GiveawayCard$lambda$6$7$0(onCopyText, promo);
    }

    /**
     * Public forwarder that passes the won prize text to onCopyItem; used by the won row's copy
     * button.
     */
    public static Unit copyWonPrize(Function1 onCopyItem, String wonPrize) {
        return GiveawayCard$lambda$6$3$0$0(onCopyItem, wonPrize);
    }

    /**
     * Public forwarder that passes the whole item to onCopyPromo, as the tag click does.
     */
    public static Unit tagClicked(Function1 onCopyPromo, GiveawayItem item) {
        return GiveawayCard$lambda$6$0$5$0(onCopyPromo, item);
    }

    /**
     * Public forwarder that passes the item's url to onOpenUrl, as the link row's copy button
     * does.
     */
    public static Unit copyItemUrl(Function1 onOpenUrl, GiveawayItem item) {
        return GiveawayCard$lambda$6$1$1$0(onOpenUrl, item);
    }
}
