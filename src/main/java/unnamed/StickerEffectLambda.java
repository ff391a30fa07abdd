/*
 * Applies a picked animation index to the sticker model whose text matches the sticker view's
 * current text sticker. Kind 1 shows the loop group and clears the in/out state. It then reads
 * loop duration and interval from their seek bars and installs one loop effect, dropping any
 * transition. Kind 0 shows the basic group and drops any loop effect. It then builds an in/out
 * transition, or replaces only its out half, depending on which tab is selected. The Ref,
 * MutableLiveData and StateController objects passed in carry the resulting indices and flags to
 * anything else holding them.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.video.superfx.ui.activity.AddStickerActivity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import app.resource.ViewIds;
import app.editor.state.StateController;
import app.sticker.render.StickerModel;
import app.sticker.render.VideoStickerRenderer;
import app.gl.program.effect.AlphaEffect;
import app.gl.program.effect.BlinkEffect;
import app.gl.program.effect.Direction;
import app.gl.program.effect.Effect;
import app.gl.program.effect.FadeEffect;
import app.gl.program.effect.MoveEffect;
import app.gl.program.effect.PulseEffect;
import app.gl.program.effect.ShakeEffect;
import app.gl.program.effect.SlideDirection;
import app.gl.program.effect.SlideEffect;
import app.gl.program.effect.SpinEffect;
import app.gl.program.effect.TransitionEffect;
import app.gl.program.effect.WipeEffect;
import app.gl.program.effect.ZoomEffect;
import app.gl.program.effect.ZoomType;
import app.ui.sticker.anim.TransitionEffects;

import java.util.Iterator;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

// Handles the picked animation index: kind 0 for the basic (in/out) animation, kind 1 for the loop animation
public final class StickerEffectLambda extends Lambda implements Function1 {
    /**
     * Field types depend on kind. For kind 1 they are: two MutableLiveData, the in and out IntRefs, a
     * StateController and a BooleanRef. For kind 0 the StateController and BooleanRef come first
     * and the two MutableLiveData last.
     */
    public final int kind;
    /**
     * Every view lookup goes through this activity, as does the renderer whose stickerModels list
     * is searched.
     */
    public final AddStickerActivity activity;
    public final Object inActiveOrController;
    public final Object outActiveOrLoopFlag;
    /**
     * In both kinds these two slots are IntRefs holding the in index and the out index: kind 1
     * zeroes both, kind 0 writes one or both.
     */
    public final Object inIndex;
    public final Object outIndex;
    public final Object controllerOrInActive;
    public final Object loopFlagOrOutActive;

    /**
     * Stores the captured objects without checks; the casts happen in invoke, so arguments passed
     * in the wrong order for the kind only fail there, with a ClassCastException.
     */
    public StickerEffectLambda(int kind, AddStickerActivity activity, Object inActiveOrController, Object outActiveOrLoopFlag, Object inIndex, Object outIndex, Object controllerOrInActive, Object loopFlagOrOutActive) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.inActiveOrController = inActiveOrController;
        this.outActiveOrLoopFlag = outActiveOrLoopFlag;
        this.inIndex = inIndex;
        this.outIndex = outIndex;
        this.controllerOrInActive = controllerOrInActive;
        this.loopFlagOrOutActive = loopFlagOrOutActive;
    }

    /**
     * Expects value to be a Number whose int value is the picked position; every path that
     * finishes returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        // Starts null so that an out index with no case in the out switch leaves the out effect
        // null.
        Effect outEffect = null;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // Loop path: positions 0 to 9 select a loop effect, built further down once a matching
            // model is found.
            int index = ((Number) value).intValue();
            View basicGroup = activity.findCachedView(ViewIds.group_basic);
            Intrinsics.checkExpressionValueIsNotNull(basicGroup, "group_basic");
            basicGroup.setVisibility(View.GONE);
            View loopGroup = activity.findCachedView(ViewIds.group_loop);
            Intrinsics.checkExpressionValueIsNotNull(loopGroup, "group_loop");
            // Both MutableLiveData get false, both indices drop to 0, the StateController is reset and the
            // BooleanRef is set true. This happens even when no matching sticker model is found
            // afterwards.
            loopGroup.setVisibility(View.VISIBLE);
            ((MutableLiveData) inActiveOrController).setValue(false);
            ((MutableLiveData) outActiveOrLoopFlag).setValue(false);
            ((Ref.IntRef) inIndex).element = 0;
            ((Ref.IntRef) outIndex).element = 0;
            ((StateController) controllerOrInActive).reset();
            ((Ref.BooleanRef) loopFlagOrOutActive).element = true;
            SeekBar durationBar = (SeekBar) activity.findCachedView(ViewIds.seek_bar_loop_duration);
            Intrinsics.checkExpressionValueIsNotNull(durationBar, "seek_bar_loop_duration");
            long duration;
            // Loop duration is progress times 10 with a floor of 200, so progress 5 gives 200 and
            // progress 50 gives 500; the floor and the scale meet at progress 20.
            if (durationBar.getProgress() < 20) {
                duration = 200L;
            } else {
                SeekBar durationBarAgain = (SeekBar) activity.findCachedView(ViewIds.seek_bar_loop_duration);
                Intrinsics.checkExpressionValueIsNotNull(durationBarAgain, "seek_bar_loop_duration");
                duration = durationBarAgain.getProgress() * 10L;
            }
            SeekBar intervalBar = (SeekBar) activity.findCachedView(ViewIds.seek_bar_loop_interval);
            Intrinsics.checkExpressionValueIsNotNull(intervalBar, "seek_bar_loop_interval");
            // The interval has no floor: progress 0 gives 0 and progress 30 gives 300.
            long interval = intervalBar.getProgress() * 10L;
            StickerView stickerView = (StickerView) activity.findCachedView(ViewIds.sticker_view);
            Intrinsics.checkExpressionValueIsNotNull(stickerView, "sticker_view");
            Sticker currentSticker = stickerView.getCurrentSticker();
            // Only a current sticker of type TextSticker is handled. Any other type, or none, skips
            // the model update.
            TextSticker textSticker = (TextSticker) (!(currentSticker instanceof TextSticker) ? null : currentSticker);
            if (textSticker != null) {
                VideoStickerRenderer renderer = activity.getRenderer();
                if (renderer != null) {
                    // A null renderer or a null model list also ends the path quietly, after the
                    // visibility and state changes have already been made.
                    Iterable models = renderer.stickerModels;
                    if (models != null) {
                        Iterator iterator = models.iterator();
                        Object found;
                        StickerModel candidate;
                        // Takes the first model whose text equals the sticker's modelText. If none
                        // matches, the model update is skipped but the UI and ref changes above
                        // still stand.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            candidate = (StickerModel) found;
                        } while (!Intrinsics.areEqual(textSticker.modelText, candidate.getText()));
                        StickerModel model = (StickerModel) found;
                        if (model != null) {
                            Effect loopEffect;
                            // Positions 0 to 9 map to fade, pulse, blink, left-to-right slide,
                            // right-to-left slide, two shake variants, spin, a second pulse
                            // variant and alpha; the boolean and float arguments select each
                            // variant.
                            switch (index) {
                                case 0:
                                    loopEffect = new FadeEffect(duration);
                                    break;
                                case 1:
                                    loopEffect = new PulseEffect(duration, true);
                                    break;
                                case 2:
                                    loopEffect = new BlinkEffect(duration);
                                    break;
                                case 3:
                                    loopEffect = new SlideEffect(duration, SlideDirection.L2R);
                                    break;
                                case 4:
                                    loopEffect = new SlideEffect(duration, SlideDirection.R2L);
                                    break;
                                case 5:
                                    loopEffect = new ShakeEffect(duration, false);
                                    break;
                                case 6:
                                    loopEffect = new ShakeEffect(duration, true);
                                    break;
                                case 7:
                                    loopEffect = new SpinEffect(duration);
                                    break;
                                case 8:
                                    loopEffect = new PulseEffect(duration, false);
                                    break;
                                case 9:
                                    loopEffect = new AlphaEffect(duration, 0.0F);
                                    break;
                                default:
                                    // Any index outside 0 to 9, negatives included, yields null,
                                    // so the setter below clears the model's loop effect.
                                    loopEffect = null;
                                    break;
                            }
                            // The model's loopEffect field is read after the setter, so the
                            // interval goes onto whatever effect the model now holds; nothing is
                            // set when that is null.
                            model.setLoopEffect(loopEffect);
                            Effect currentLoop = model.loopEffect;
                            if (currentLoop != null) {
                                currentLoop.setInterval(interval);
                            }
                            // Clearing the transition keeps a loop effect and an in/out transition
                            // from coexisting; the basic path does the reverse by clearing the
                            // loop effect.
                            model.transition = null;
                            Effect indexedLoop = model.loopEffect;
                            if (indexedLoop != null) {
                                // Tags the installed effect with the same position it was built
                                // from, so the effect and the list index stay paired.
                                indexedLoop.index = index;
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Basic path: the group visibility swap, the StateController reset and the BooleanRef
        // clear all happen before the model lookup, so they stand even when no model matches.
        int index = ((Number) value).intValue();
        View basicGroup = activity.findCachedView(ViewIds.group_basic);
        Intrinsics.checkExpressionValueIsNotNull(basicGroup, "group_basic");
        basicGroup.setVisibility(View.VISIBLE);
        View loopGroup = activity.findCachedView(ViewIds.group_loop);
        Intrinsics.checkExpressionValueIsNotNull(loopGroup, "group_loop");
        loopGroup.setVisibility(View.GONE);
        ((StateController) inActiveOrController).reset();
        ((Ref.BooleanRef) outActiveOrLoopFlag).element = false;
        StickerView stickerView = (StickerView) activity.findCachedView(ViewIds.sticker_view);
        Intrinsics.checkExpressionValueIsNotNull(stickerView, "sticker_view");
        Sticker currentSticker = stickerView.getCurrentSticker();
        TextSticker textSticker = (TextSticker) (!(currentSticker instanceof TextSticker) ? null : currentSticker);
        if (textSticker != null) {
            VideoStickerRenderer renderer = activity.getRenderer();
            if (renderer != null) {
                Iterable models = renderer.stickerModels;
                if (models != null) {
                    Iterator iterator = models.iterator();
                    Object found;
                    StickerModel candidate;
                    // This is the same first-match search as the loop path; a null result ends the
                    // basic path with no model change.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        candidate = (StickerModel) found;
                    } while (!Intrinsics.areEqual(textSticker.modelText, candidate.getText()));
                    StickerModel model = (StickerModel) found;
                    if (model != null) {
                        // The loop effect is cleared even if neither tab turns out to be selected,
                        // in which case nothing else on the model changes.
                        model.setLoopEffect(null);
                        SeekBar durationBar = (SeekBar) activity.findCachedView(ViewIds.seek_bar_basic_duration);
                        Intrinsics.checkExpressionValueIsNotNull(durationBar, "seek_bar_basic_duration");
                        // Unlike the loop duration there is no floor here: progress 0 gives 0 and
                        // progress 40 gives 400.
                        long duration = durationBar.getProgress() * 10L;
                        TextView inTab = (TextView) activity.findCachedView(ViewIds.tv_in);
                        Intrinsics.checkExpressionValueIsNotNull(inTab, "tv_in");
                        // The in tab takes precedence; when it is selected, the out tab is never
                        // checked.
                        if (inTab.isSelected()) {
                            // A fresh transition replaces any earlier one. The index goes into
                            // both IntRefs, so the in and out picks stay equal after an in pick.
                            // Both LiveData get index != 0: index 0 sets them false, index 3 sets
                            // them true.
                            model.transition = TransitionEffects.create(index, duration);
                            ((Ref.IntRef) inIndex).element = index;
                            ((Ref.IntRef) outIndex).element = index;
                            ((MutableLiveData) controllerOrInActive).setValue(Boolean.valueOf(index != 0));
                            ((MutableLiveData) loopFlagOrOutActive).setValue(Boolean.valueOf(index != 0));
                            TransitionEffect transition = model.transition;
                            if (transition != null) {
                                Effect inEffect = transition.inEffect;
                                if (inEffect != null) {
                                    // Each half of the new transition, when present, is tagged
                                    // from its IntRef; here both values equal the index.
                                    inEffect.index = ((Ref.IntRef) inIndex).element;
                                }
                            }
                            TransitionEffect updatedTransition = model.transition;
                            if (updatedTransition != null) {
                                Effect currentOut = updatedTransition.outEffect;
                                if (currentOut != null) {
                                    currentOut.index = ((Ref.IntRef) outIndex).element;
                                }
                            }
                        } else {
                            TextView outTab = (TextView) activity.findCachedView(ViewIds.tv_out);
                            Intrinsics.checkExpressionValueIsNotNull(outTab, "tv_out");
                            // When neither tab is selected, the path ends after the loop effect
                            // was cleared.
                            if (outTab.isSelected()) {
                                TransitionEffect transition = model.transition;
                                // With no transition yet, one is created from the index and its in
                                // half is removed, leaving only an out half if the created
                                // transition has one.
                                if (transition == null) {
                                    model.transition = TransitionEffects.create(index, duration);
                                    TransitionEffect created = model.transition;
                                    if (created != null) {
                                        created.inEffect = null;
                                    }
                                } else {
                                    // An existing transition keeps its in half and only its out
                                    // effect is replaced. Positions 1 to 11 map to alpha, zoom in,
                                    // zoom out, four move directions and four wipe directions.
                                    // Position 0 or any other value leaves outEffect null, which
                                    // removes the out half.
                                    switch (index) {
                                        case 1:
                                            outEffect = new AlphaEffect(duration, 1.0F);
                                            break;
                                        case 2:
                                            outEffect = new ZoomEffect(duration, ZoomType.ZOOM_IN);
                                            break;
                                        case 3:
                                            outEffect = new ZoomEffect(duration, ZoomType.ZOOM_OUT);
                                            break;
                                        case 4:
                                            outEffect = new MoveEffect(duration, Direction.LEFT, true);
                                            break;
                                        case 5:
                                            outEffect = new MoveEffect(duration, Direction.RIGHT, true);
                                            break;
                                        case 6:
                                            outEffect = new MoveEffect(duration, Direction.BOTTOM, true);
                                            break;
                                        case 7:
                                            outEffect = new MoveEffect(duration, Direction.TOP, true);
                                            break;
                                        case 8:
                                            outEffect = new WipeEffect(duration, Direction.LEFT);
                                            break;
                                        case 9:
                                            outEffect = new WipeEffect(duration, Direction.RIGHT);
                                            break;
                                        case 10:
                                            outEffect = new WipeEffect(duration, Direction.TOP);
                                            break;
                                        case 11:
                                            outEffect = new WipeEffect(duration, Direction.BOTTOM);
                                            break;
                                        default:
                                            break;
                                    }
                                    // The local transition is the same object as model.transition,
                                    // so this assignment changes the model's transition directly.
                                    transition.outEffect = outEffect;
                                    TransitionEffect updated = model.transition;
                                    if (updated != null) {
                                        Effect currentOut = updated.outEffect;
                                        if (currentOut != null) {
                                            // setEntering(false) is applied only in this replace
                                            // branch, and only to the out effect that was just
                                            // assigned.
                                            currentOut.setEntering(false);
                                        }
                                    }
                                }
                                ((Ref.IntRef) outIndex).element = index;
                                ((MutableLiveData) loopFlagOrOutActive).setValue(Boolean.valueOf(index != 0));
                                // By this point both out-tab branches have put the index into the
                                // out IntRef and set the out LiveData to index != 0, leaving the
                                // in IntRef and in LiveData unchanged; the out effect found here,
                                // if any, gets that index.
                                TransitionEffect latest = model.transition;
                                if (latest != null) {
                                    Effect currentOut = latest.outEffect;
                                    if (currentOut != null) {
                                        currentOut.index = ((Ref.IntRef) outIndex).element;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
