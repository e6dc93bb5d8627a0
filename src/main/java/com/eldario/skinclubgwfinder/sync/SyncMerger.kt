/*
 * Combines two AppData snapshots, pc and ph, into one and returns it with counts. merge matches
 * giveaway items across the two sides by the key GiveawayInfo.giveawayKey gives for each URL. An
 * item found on only one side is kept unchanged. An item found on both sides goes through
 * mergePair, which uses the side with the later lastChecked as its base and fills missing fields
 * from the other side. mergePair hands joined state to resolveJoined and win data to pickWin,
 * while quizzes, scan times and archived hosts are merged separately.
 */
package com.eldario.skinclubgwfinder.sync

import com.eldario.skinclubgwfinder.model.AppData
import com.eldario.skinclubgwfinder.model.GiveawayItem
import com.eldario.skinclubgwfinder.model.JoinedEditRecord
import com.eldario.skinclubgwfinder.scanner.GiveawayInfo
import com.eldario.skinclubgwfinder.util.DateUtils
import java.time.Instant
import java.time.LocalDate
import java.util.Locale

object SyncMerger {
  /**
   * Returns false when the date is null or does not parse; today's date counts as a future
   * deadline.
   */
  private fun hasFutureDeadline(dateStr: String?): Boolean {
    val d = DateUtils.parseLocalDate(dateStr) ?: return false
    return !d.isBefore(LocalDate.now())
  }

  /** Returns (joined, joinedAt, joinedUpdatedAt) taken from whichever side was edited last. */
  private fun resolveJoined(
    a: GiveawayItem,
    b: GiveawayItem,
    editA: JoinedEditRecord?,
    editB: JoinedEditRecord?
  ): Triple<Boolean, String?, String?> {
    // The edit record's updatedAt comes first, then joinedUpdatedAt, then joinedAt; this instant
    // decides which side was edited last.
    fun ts(item: GiveawayItem, edit: JoinedEditRecord?): java.time.Instant? {
      val s = edit?.updatedAt ?: item.joinedUpdatedAt ?: item.joinedAt
      return DateUtils.parseInstantUtc(s)
    }

    val ta = ts(a, editA)
    val tb = ts(b, editB)
    // The joined flag also prefers the edit record over the item's own value.
    val ja = editA?.joined ?: a.joined
    val jb = editB?.joined ?: b.joined

    // When both instants parse, the strictly later side supplies all three values, and joinedAt is
    // kept only if joined is true; for example, ta at 10:00 and tb at 10:05 give b's values.
    if (ta != null && tb != null) {
      if (tb.isAfter(ta)) {
        val j = jb
        return Triple(
          j,
          if (j) (b.joinedAt ?: editB?.updatedAt) else null,
          editB?.updatedAt ?: b.joinedUpdatedAt ?: b.joinedAt
        )
      }
      if (ta.isAfter(tb)) {
        val j = ja
        return Triple(
          j,
          if (j) (a.joinedAt ?: editA?.updatedAt) else null,
          editA?.updatedAt ?: a.joinedUpdatedAt ?: a.joinedAt
        )
      }
      // With equal instants, the result is joined if either side is, and both timestamps prefer b.
      val j = ja || jb
      return Triple(
        j,
        if (j) (b.joinedAt ?: a.joinedAt) else null,
        b.joinedUpdatedAt ?: a.joinedUpdatedAt
      )
    }

    // When only one side's instant parses, that side wins whatever the other side's flag says.
    if (tb != null) return Triple(
      jb,
      if (jb) (b.joinedAt ?: editB?.updatedAt) else null,
      editB?.updatedAt ?: b.joinedUpdatedAt ?: b.joinedAt
    )
    if (ta != null) return Triple(
      ja,
      if (ja) (a.joinedAt ?: editA?.updatedAt) else null,
      editA?.updatedAt ?: a.joinedUpdatedAt ?: a.joinedAt
    )

    // With no instants on either side, the result is joined if either side is, and joinedUpdatedAt
    // becomes null.
    val j = a.joined || b.joined
    return Triple(j, if (j) (b.joinedAt ?: a.joinedAt) else null, null)
  }

  private fun pickWin(a: GiveawayItem, b: GiveawayItem): GiveawayItem {
    val ta = DateUtils.parseInstantUtc(a.resultsCheckedAt)
    val tb = DateUtils.parseInstantUtc(b.resultsCheckedAt)
    val bHasNoWin = b.wonPrize.isNullOrEmpty()

    // mergePair passes (newer, older), so a is the newer item. b wins when its resultsCheckedAt is
    // later or a has none. On a tie, b wins only if it has a prize and a does not, and with no
    // instants at all, b wins if it has a prize.
    if (tb != null && (ta == null || tb.isAfter(ta))) return b
    if (tb != null && tb == ta && !bHasNoWin && a.wonPrize.isNullOrEmpty()) return b
    if (ta == null && tb == null && !bHasNoWin) return b
    return a
  }

  private fun mergePair(
    key: String,
    a: GiveawayItem,
    b: GiveawayItem,
    editA: JoinedEditRecord?,
    editB: JoinedEditRecord?
  ): GiveawayItem {
    // An unparseable lastChecked becomes Instant.MIN, so the other side wins the comparison.
    val ta = DateUtils.parseInstantUtc(a.lastChecked) ?: java.time.Instant.MIN
    val tb = DateUtils.parseInstantUtc(b.lastChecked) ?: java.time.Instant.MIN
    // On equal times, b is treated as newer only when a's status is "unknown" and b's is not.
    val bNewer =
      tb.isAfter(ta) || (tb == ta && !b.status.equals("unknown", ignoreCase = true) &&
        a.status.equals("unknown", ignoreCase = true))

    val newer = if (bNewer) b else a
    val older = if (bNewer) a else b

    // A promo code is kept only if isEntryCodeFor accepts it for its own item's URL; otherwise the
    // value is "-".
    val promo = when {
      GiveawayInfo.isEntryCodeFor(newer.promoCode, newer.url) -> newer.promoCode
      GiveawayInfo.isEntryCodeFor(older.promoCode, older.url) -> older.promoCode
      else -> "-"
    }

    // Each field takes the newer value when GiveawayInfo.hasValue accepts it, and falls back to
    // the older value otherwise.
    val deposit = if (GiveawayInfo.hasValue(newer.minimumDeposit)) newer.minimumDeposit else older.minimumDeposit
    val prize = if (GiveawayInfo.hasValue(newer.prizePool)) newer.prizePool else older.prizePool
    val ticket = if (GiveawayInfo.hasValue(newer.ticket)) newer.ticket else older.ticket
    var deadline = if (GiveawayInfo.hasValue(newer.deadline)) newer.deadline else older.deadline
    val rendered = newerIso(newer.renderedAt, older.renderedAt)
    val history = newer.historySince ?: older.historySince

    val joined = resolveJoined(a, b, editA, editB)
    var status = newer.status
    val olderStatus = older.status.lowercase(Locale.ROOT)
    val olderClosed = olderStatus == "active" || olderStatus == "ended"

    var historyOut = history
    // The older status is restored when the newer status is unknown and the older one is active or
    // ended. It is also restored when the newer status is active, the older one is ended and the
    // merged deadline is not in the future. For example, newer active, older ended and a deadline
    // of yesterday give ended.
    if ((status.equals("unknown", ignoreCase = true) && olderClosed) ||
      (status.equals("active", ignoreCase = true) && olderStatus == "ended" && !hasFutureDeadline(deadline))
    ) {
      status = older.status
      if (GiveawayInfo.hasValue(older.deadline)) deadline = older.deadline
      if (older.historySince != null) historyOut = older.historySince
    }

    // Win fields are taken together from a single item so they stay consistent with each other.
    val win = pickWin(newer, older)

    return newer.copy(
      creator = newer.creator.ifBlank { older.creator },
      status = status,
      ticket = ticket,
      promoCode = promo,
      minimumDeposit = deposit,
      prizePool = prize,
      deadline = deadline,
      joined = joined.first,
      joinedAt = joined.second,
      joinedUpdatedAt = joined.third,
      historySince = historyOut,
      renderedAt = rendered,
      wonPrize = win.wonPrize,
      resultsCheckedAt = win.resultsCheckedAt,
      winIdentity = win.winIdentity
    )
  }

  /**
   * A parseable value beats an unparseable one, and equal instants pick b. If neither value
   * parses, a is returned unless it is null.
   */
  private fun newerIso(a: String?, b: String?): String? {
    val ia = DateUtils.parseInstantUtc(a)
    val ib = DateUtils.parseInstantUtc(b)
    return when {
      ia != null && ib != null -> if (ia.isAfter(ib)) a else b
      ia != null -> a
      ib != null -> b
      else -> a ?: b
    }
  }

  /**
   * If one side is empty, the other list is returned whole. Otherwise, the list from the later
   * lastScan is the base, with ties going to b. URLs are matched case-insensitively, only
   * prizePool and endsAt are filled in, and quizzes found only in the older list are dropped.
   */
  private fun mergeQuizzes(a: AppData, b: AppData): List<GiveawayItem> {
    if (b.quizzes.isEmpty()) return a.quizzes
    if (a.quizzes.isEmpty()) return b.quizzes

    val ta = DateUtils.parseInstantUtc(a.lastScan) ?: java.time.Instant.MIN
    val tb = DateUtils.parseInstantUtc(b.lastScan) ?: java.time.Instant.MIN
    val newer = if (tb >= ta) b.quizzes else a.quizzes
    val older = if (tb >= ta) a.quizzes else b.quizzes
    val olderByUrl = older.associateBy { it.url.lowercase(Locale.ROOT) }
    return newer.map { q ->
      val o = olderByUrl[q.url.lowercase(Locale.ROOT)] ?: return@map q
      q.copy(
        prizePool = if (GiveawayInfo.hasValue(q.prizePool)) q.prizePool else o.prizePool,
        endsAt = q.endsAt ?: o.endsAt
      )
    }
  }

  /** Returns deduped merged [AppData] plus counts of added items and changed merges. */
  fun merge(
    pc: AppData,
    ph: AppData,
    pcEdits: Map<String, JoinedEditRecord> = emptyMap(),
    phEdits: Map<String, JoinedEditRecord> = emptyMap()
  ): MergeStats {
    var added = 0
    var conflicts = 0

    // Items with an empty key are skipped, and a repeated key on one side keeps the last item.
    val pcMap = mutableMapOf<String, GiveawayItem>()
    for (item in pc.items) {
      val key = GiveawayInfo.giveawayKey(item.url)
      if (key.isNotEmpty()) pcMap[key] = item
    }
    val phMap = mutableMapOf<String, GiveawayItem>()
    for (item in ph.items) {
      val key = GiveawayInfo.giveawayKey(item.url)
      if (key.isNotEmpty()) phMap[key] = item
    }

    // The insertion order puts pc keys first, followed by keys found only on the ph side.
    val allKeys = linkedSetOf<String>()
    allKeys.addAll(pcMap.keys)
    allKeys.addAll(phMap.keys)

    val merged = mutableListOf<GiveawayItem>()
    for (key in allKeys) {
      val a = pcMap[key]
      val b = phMap[key]
      when {
        // added counts only items that exist on the ph side alone.
        a == null && b != null -> {
          merged.add(b)
          added++
        }
        a != null && b == null -> merged.add(a)
        a != null && b != null -> {
          val m = mergePair(key, a, b, pcEdits[key], phEdits[key])
          // conflicts counts pairs where the merged item does not equal pc's item.
          if (m != a) conflicts++
          merged.add(m)
        }
      }
    }

    val quizzes = mergeQuizzes(pc, ph)
    val lastScan = newerIso(pc.lastScan, ph.lastScan)
    val lastDeepScan = newerIso(pc.lastDeepScan, ph.lastDeepScan)
    // The lists are joined pc first, and duplicates are removed case-insensitively, keeping the
    // first spelling.
    val archivedMerged = (pc.archivedHosts + ph.archivedHosts)
      .distinctBy { it.lowercase(Locale.ROOT) }

    return MergeStats(
      mergedData = AppData(
        items = merged,
        quizzes = quizzes,
        lastScan = lastScan,
        lastDeepScan = lastDeepScan,
        archivedHosts = archivedMerged
      ),
      addedFromRemote = added,
      updatedCount = conflicts
    )
  }
}
