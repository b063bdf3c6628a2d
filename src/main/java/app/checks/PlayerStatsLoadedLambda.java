/*
 * Turns one loaded player ranking Outcome into a state change on PlayerStatsViewModel. A Success
 * maps every ranked stat to a row under the view model's current statsFilter, joins those rows
 * with the state's trailingItems, and reduces the state with the ranking and that list. A Failure
 * reduces the state with its error instead. create makes a fresh copy holding the outcome, and
 * invoke runs that copy's body at once.
 */
package app.checks;

import app.player.compose.ComponentsKt;
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import errors.ExceptionFactory;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import kotlin.collections.CollectionsKt;
import lists.ListUtils;
import results.Failure;
import results.Outcome;
import results.Success;
import errors.ErrorType;
import app.stats.PlayersRankingEntity;
import app.stats.RankedPlayerStatEntity;
import kotlin.Unit;

import app.ui.ranking.PlayerStatsMappingKt;
import app.spl.lambdas.SwitchLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PlayerStatsLoadedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The Outcome being handled; create sets it on the new copy before invokeSuspend casts it and
    * reads it.
    */
   public Object argument;
   public final PlayerStatsViewModel viewModel;

   public PlayerStatsLoadedLambda(PlayerStatsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object argument, Continuation completion) {
      PlayerStatsLoadedLambda lambda = new PlayerStatsLoadedLambda(this.viewModel, completion);
      lambda.argument = argument;
      return lambda;
   }

   @Override
   public final Object invoke(Object outcome, Object completion) {
      // The body never suspends, so invoke returns Unit directly after running it.
      PlayerStatsLoadedLambda lambda = (PlayerStatsLoadedLambda)this.create((Outcome)outcome, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ComponentsKt.throwIfFailure(result);
      Outcome outcome = (Outcome)this.argument;
      boolean succeeded = outcome instanceof Success;
      PlayerStatsViewModel viewModel = this.viewModel;
      if (succeeded) {
         PlayersRankingEntity ranking = (PlayersRankingEntity)((Success)outcome).data;
         Iterable stats = (Iterable)ranking.stats;
         // The list is presized to the number of stats when they form a Collection, and to 10
         // otherwise.
         ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(stats, 10));
         Iterator iterator = stats.iterator();

         while(iterator.hasNext()) {
            rows.add(PlayerStatsMappingKt.toPlayerStatsRowUiEntity((RankedPlayerStatEntity)iterator.next(), viewModel.statsFilter));
         }

         // The state must be a PlayerStatsState, or this cast throws.
         ArrayList combined = ListUtils.plus(rows, (Collection)((PlayerStatsState)viewModel.getState()).trailingItems);
         viewModel.reduceState(new SwitchLambda(27, viewModel, ranking, combined));
      } else {
         // Any Outcome other than Success or Failure ends with an ExceptionFactory being thrown.
         if (!(outcome instanceof Failure)) {
            throw new ExceptionFactory();
         }

         ErrorType error = ((Failure)outcome).error;
         viewModel.reduceState(new ScreenStateFilterUpdater(viewModel, error, 1));
      }

      return Unit.INSTANCE;
   }
}
