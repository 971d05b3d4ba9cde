package app.client.core.fragments;

import com.orhanobut.hawk.Hawk;

import f.a.a.OnCompleteListener;

import io.dramerio.stable.fragments.ReactionsFragment;

/**
 * Marks the form's tutorial as seen, so it is shown once.
 */
public class ReactionsTutorialListener implements OnCompleteListener {
    public ReactionsTutorialListener(ReactionsFragment fragment) {
    }

    @Override
    public void onComplete() {
        Hawk.put("reacts_tutorial", true);
    }
}
