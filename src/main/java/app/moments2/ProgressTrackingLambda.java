package app.moments2;

import app.content.AdContent;

import app.content.base.ContentModel;

import blaze.models.BlazePlayableItem;

import cq.f_2;

import lambda.i_2;

import app.checks.w1_2;

import kq.n_2;

import app.player.compose.k1_2;

import yp.a0_2;

import yp.j_2;

public final class ProgressTrackingLambda extends i_2 implements n_2 {
   public final MomentsPlaylistViewModel player;

   public ProgressTrackingLambda(MomentsPlaylistViewModel player, f_2 continuation) {
      super(2, continuation);
      this.player = player;
   }

   @Override
   public final f_2 create(Object value, f_2 continuation) {
      return new ProgressTrackingLambda(this.player, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The cast requires the first argument to be a j_2. Each call runs a fresh instance from
      // create and always returns a0_2.a.
      ProgressTrackingLambda lambda = (ProgressTrackingLambda) this.create((j_2) value, (f_2) continuation);
      a0_2 unit = a0_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   /**
    * Only an AdContent playable can report progress. When there is no current playable, or it is a
    * moment, nothing is sent and the position read here goes unused.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      k1_2.h0(result);
      MomentsPlaylistViewModel viewModel = this.player;
      w1_2.B("<this>", viewModel);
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

      return a0_2.a;
   }
}
