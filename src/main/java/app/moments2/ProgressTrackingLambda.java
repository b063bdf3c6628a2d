/*
 * Coroutine body that reads the player's playback position and passes it to the ad tracker's
 * onScrollProgress, but only while the current item is an ad at moment position 0.
 */
package app.moments2;

import blaze.type.AdContent;

import blaze.type.ContentModel;

import blaze.models.BlazePlayableItem;

import kotlin.coroutines.Continuation;

import lambda.SuspendLambda;

import app.checks.ObjectHelpers;

import kotlin.jvm.functions.Function2;

import app.player.compose.k1_2;

import kotlin.Unit;

import kotlin.Pair;

public final class ProgressTrackingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MomentsPlaylistViewModel player;

   public ProgressTrackingLambda(MomentsPlaylistViewModel player, Continuation continuation) {
      super(2, continuation);
      this.player = player;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ProgressTrackingLambda(this.player, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The cast requires the first argument to be a Pair. Each call runs a fresh instance from
      // create and always returns Unit.INSTANCE.
      ProgressTrackingLambda lambda = (ProgressTrackingLambda) this.create((Pair) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      k1_2.h0(result);
      MomentsPlaylistViewModel viewModel = this.player;
      ObjectHelpers.checkParameterNotNull("<this>", viewModel);
      // Position is read before the item type is checked. The ad condition matches the one under
      // which trackPageView resets the tracker and assigns its adModel. Moments, a missing current
      // item and ads at other positions produce no call.
      int position = viewModel.getPosition();
      BlazePlayableItem playable = viewModel.getCurrentPlayable();
      ContentModel contentType;
      if (playable != null) {
         contentType = playable.type;
      } else {
         contentType = null;
      }

      // Ad progress is only reported while the ad is at the first moment position
      if (contentType instanceof AdContent && viewModel.momentPosition == 0) {
         viewModel.adsManager.onScrollProgress(position);
      }

      return Unit.INSTANCE;
   }
}
