/*
 * Starts the stats and season HTTP requests of a BridgeHolder. Each function casts the holder's
 * delegate to the loader type its request block needs, builds that block from the given or
 * defaulted arguments, and hands it with the caller's SuspendHandle to
 * CallHelpers.runCatchingHttp, returning whatever that call returns.
 */
package app.bridge

import app.model.PageRequest
import app.stats.TeamStatType
import app.stats.StatType
import app.auth.SeasonManager
import stats.SeasonRequestBlock
import stats.SnapshotRequestBlock
import app.auth.StatsMapperHolder
import stats.StatsRequestBlock
import support.CallHelpers
import suspension.SuspendHandle

// The stats and season requests of BridgeHolder, moved here from its body: they wait for the stats
// and season loaders (app.auth.SeasonManager, SeasonLoader, StatsMapperHolder) and their request blocks.

fun BridgeHolder.loadSnapshot(
   frameNanos: Long,
   cont: SuspendHandle
): Any?
{
   // Throws ClassCastException unless the delegate is a SeasonManager; the casts to
   // StatsMapperHolder below behave the same way.
   val manager = delegate as SeasonManager
   return CallHelpers.runCatchingHttp(SnapshotRequestBlock(frameNanos, manager, null, false), cont)
}

// Bits of defaultsMask mark the arguments that take their default values
fun executeRequest(
   holder: BridgeHolder,
   statType: StatType,
   ownerId: Long,
   refresh: Boolean,
   pageRequest: PageRequest?,
   limit: Int?,
   startDate: String?,
   endDate: String?,
   sortOrder: String?,
   cont: SuspendHandle,
   defaultsMask: Int
): Any?
{
   // Bits 1 and 2 of the mask are never read. For example, mask 0x14 sets refresh to false and
   // pageRequest to null, and the other arguments pass as given.
   val refreshValue = if ((defaultsMask and 4) != 0) false else refresh
   // True only when bit 8 is set; no argument feeds it.
   val defaulted = (defaultsMask and 8) != 0
   val pageRequestValue = if ((defaultsMask and 0x10) != 0) null else pageRequest
   val limitValue = if ((defaultsMask and 0x20) != 0) null else limit
   val startValue = if ((defaultsMask and 0x40) != 0) null else startDate
   val endValue = if ((defaultsMask and 0x80) != 0) null else endDate
   val sortValue = if ((defaultsMask and 0x100) != 0) null else sortOrder
   val statsMapperHolder = holder.delegate as StatsMapperHolder
   return CallHelpers.runCatchingHttp(
      StatsRequestBlock(
         statsMapperHolder,
         statType,
         ownerId,
         defaulted,
         pageRequestValue,
         limitValue,
         startValue,
         endValue,
         sortValue,
         refreshValue,
         null
      ),
      cont
   )
}

fun executeSimpleRequest(
   holder: BridgeHolder,
   loader: TeamStatType,
   subscriptionId: Long,
   refresh: Boolean,
   limit: Int?,
   cont: SuspendHandle
): Any?
{
   // Unlike executeRequest, the page request is fixed, and the block's fourth argument is always
   // true.
   val pageRequest = PageRequest.STANDARD
   val statsMapperHolder = holder.delegate as StatsMapperHolder
   return CallHelpers.runCatchingHttp(
      SeasonRequestBlock(
         statsMapperHolder,
         loader,
         subscriptionId,
         true,
         pageRequest,
         limit,
         refresh,
         null
      ),
      cont
   )
}
