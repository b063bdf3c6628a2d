/*
 * Handles one player ranking update Outcome for PlayerStatsViewModel. A Success hands the ranking
 * straight to reduceState through StoryScreenActions, with no row mapping. A Failure hands its
 * ErrorType over through ScreenStateFilterUpdater. Each outcome runs in its own copy, made by
 * create and started by invoke.
 */
package app.checks;

import app.matches.StoryScreenActions;
import app.player.compose.ComponentsKt;
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import errors.ExceptionFactory;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import results.Failure;
import results.Outcome;
import results.Success;
import errors.ErrorType;
import app.stats.PlayersRankingEntity;
import kotlin.Unit;

public final class PlayerStatsUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * create sets this to the Outcome for the current run, and invokeSuspend reads it once.
    */
   public Object argument;
   public final PlayerStatsViewModel viewModel;

   public PlayerStatsUpdateLambda(PlayerStatsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object argument, Continuation completion) {
      PlayerStatsUpdateLambda lambda = new PlayerStatsUpdateLambda(this.viewModel, completion);
      lambda.argument = argument;
      return lambda;
   }

   @Override
   public final Object invoke(Object outcome, Object completion) {
      PlayerStatsUpdateLambda lambda = (PlayerStatsUpdateLambda)this.create((Outcome)outcome, (Continuation)completion);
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
         // This passes 8 to StoryScreenActions, where TeamStatsUpdateLambda passes 11 with a team
         // ranking.
         viewModel.reduceState(new StoryScreenActions(ranking, 8, viewModel));
      } else {
         // Only Success and Failure are handled; any other Outcome throws ExceptionFactory.
         if (!(outcome instanceof Failure)) {
            throw new ExceptionFactory();
         }

         ErrorType error = ((Failure)outcome).error;
         // This passes 0 to ScreenStateFilterUpdater, where PlayerStatsLoadedLambda passes 1 for a
         // failed load.
         viewModel.reduceState(new ScreenStateFilterUpdater(viewModel, error, 0));
      }

      return Unit.INSTANCE;
   }
}
