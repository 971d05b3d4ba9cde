package app.shared.core.fragments;

import com.orhanobut.hawk.Hawk;

import f.a.a.OnCompleteListener;

import io.dramerio.stable.fragments.CommentsFragment;

/**
 * Marks the form's tutorial as seen, so it is shown once.
 */
public class TutorialFinishListener implements OnCompleteListener {
    public TutorialFinishListener(CommentsFragment fragment) {
    }

    @Override
    public void onComplete() {
        Hawk.put("comments_tutorial", true);
    }
}
