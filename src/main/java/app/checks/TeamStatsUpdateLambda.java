/*
 * Handles one team ranking update Outcome for TeamStatsViewModel. A Success passes the ranking
 * straight to reduceState through StoryScreenActions without mapping any rows. A Failure passes
 * its ErrorType through ContainerHolder. create makes a copy holding the outcome, and invoke runs
 * it at once.
 */
package app.checks;

import app.matches.StoryScreenActions;
import app.player.compose.ComponentsKt;
import app.stats.TeamsRankingEntity;
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import errors.ExceptionFactory;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import results.Failure;
import results.Outcome;
import results.Success;
import errors.ErrorType;
import kotlin.Unit;

public final class TeamStatsUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * create sets this to the current run's Outcome, and invokeSuspend casts it and reads it.
    */
   public Object argument;
   public final TeamStatsViewModel viewModel;

   public TeamStatsUpdateLambda(TeamStatsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object argument, Continuation completion) {
      TeamStatsUpdateLambda lambda = new TeamStatsUpdateLambda(this.viewModel, completion);
      lambda.argument = argument;
      return lambda;
   }

   @Override
   public final Object invoke(Object outcome, Object completion) {
      // The cast to Outcome makes an argument of the wrong type fail before the copy is built.
      TeamStatsUpdateLambda lambda = (TeamStatsUpdateLambda)this.create((Outcome)outcome, (Continuation)completion);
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
      TeamStatsViewModel viewModel = this.viewModel;
      if (succeeded) {
         TeamsRankingEntity ranking = (TeamsRankingEntity)((Success)outcome).data;
         // This passes 11 to StoryScreenActions, where PlayerStatsUpdateLambda passes 8 with a
         // player ranking.
         viewModel.reduceState(new StoryScreenActions(ranking, 11, viewModel));
      } else {
         // Outcomes other than Success and Failure throw ExceptionFactory.
         if (!(outcome instanceof Failure)) {
            throw new ExceptionFactory();
         }

         ErrorType error = ((Failure)outcome).error;
         // This passes 0 to ContainerHolder, where TeamStatsLoadedLambda passes 1.
         viewModel.reduceState(new ContainerHolder(viewModel, error, 0));
      }

      return Unit.INSTANCE;
   }
}
