/*
 * Handles one loaded team ranking Outcome for TeamStatsViewModel, in the same shape as the player
 * variant. A Success is mapped and merged with the current teams, then reduceState runs with
 * StatsActionLambda code 0. A Failure goes to reduceState through ContainerHolder. Each outcome is
 * handled by its own copy, made in create and run at once by invoke.
 */
package app.checks;

import app.player.compose.ComponentsKt;
import app.stats.TeamsRankingEntity;
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import errors.ExceptionFactory;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import kotlin.collections.CollectionsKt;
import app.ui.ranking.TeamStatsMappingKt;
import results.Failure;
import results.Outcome;
import results.Success;
import errors.ErrorType;
import app.stats.RankedTeamStatEntity;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * On success, maps every ranked team stat to a row and appends the rows after the current items. On
 * failure, posts an error update instead.
 */
public final class TeamStatsLoadedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The Outcome for this run, set by create and read once by invokeSuspend.
    */
   public Object argument;
   public final TeamStatsViewModel viewModel;

   public TeamStatsLoadedLambda(TeamStatsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object argument, Continuation completion) {
      TeamStatsLoadedLambda lambda = new TeamStatsLoadedLambda(this.viewModel, completion);
      lambda.argument = argument;
      return lambda;
   }

   @Override
   public final Object invoke(Object outcome, Object completion) {
      TeamStatsLoadedLambda lambda = (TeamStatsLoadedLambda)this.create((Outcome)outcome, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      // The body returns without suspending, so invoke can hand back Unit without checking for a
      // suspended marker.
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
         Iterable stats = (Iterable)ranking.stats;
         // The list is presized to the stat count when stats is a Collection, and to 10 otherwise.
         ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(stats, 10));
         Iterator iterator = stats.iterator();

         while(iterator.hasNext()) {
            // Every row is built with the view model's statsFilter as it reads at that moment.
            rows.add(TeamStatsMappingKt.toTeamStatsRowUiEntity((RankedTeamStatEntity)iterator.next(), viewModel.statsFilter));
         }

         // The current teams of the state come first, then the mapped rows. The state must be
         // a TeamStatsScreenState or the cast throws.
         ArrayList combined = new ArrayList((Collection)((TeamStatsScreenState)viewModel.getState()).teams);
         combined.addAll(rows);
         // For example, two current teams and three ranked stats give five entries, which are
         // handed on with the ranking.
         viewModel.reduceState(new StatsActionLambda(0, viewModel, ranking, combined));
      } else {
         if (!(outcome instanceof Failure)) {
            throw new ExceptionFactory();
         }

         ErrorType error = ((Failure)outcome).error;
         // This passes 1 to ContainerHolder, where TeamStatsUpdateLambda passes 0 for its failure.
         viewModel.reduceState(new ContainerHolder(viewModel, error, 1));
      }

      return Unit.INSTANCE;
   }
}
