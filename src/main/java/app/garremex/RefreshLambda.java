package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import app.update.state.BaseViewModel;

import cq.f_2;
import lambda.i_2;

import kotlin.jvm.functions.Function1;

public final class RefreshLambda extends i_2 implements Function1 {
    public final GarreMexViewModel viewModel;

    public RefreshLambda(GarreMexViewModel garreMexViewModel, f_2 continuation) {
        super(1, continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final f_2 create(f_2 continuation) {
        // A fresh instance is made per call, so repeated invocations share no state.
        return new RefreshLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        RefreshLambda refreshLambda = (RefreshLambda) create((f_2) obj);
        yp.a0_2 unit = yp.a0_2.a;
        // invokeSuspend does not suspend here, so invoke can return unit directly.
        refreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yg.k1_2.h0(obj);
        // The result of the launch call is ignored; this body returns without waiting on it.
        BaseViewModel.launchWithDefaults$default(this.viewModel, false, true, 1);
        return yp.a0_2.a;
    }
}
