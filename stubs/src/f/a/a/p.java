/*
 * Shows one tutorial step as an overlay filling the activity's content view, with a translucent
 * background, a title and a white outline, circle or rounded rectangle, around the focus view; a
 * tap removes it, calls the dismiss listener and runs the next step. a_2 collects the settings and
 * builds it.
 */
package f.a.a;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Replacement for the tutorial library's show-case view (its published builds are not served
 * here; these are the release names the fragments use): a full-screen overlay with a text, a
 * frame around the view it points at, dismissed by a tap.
 */
public class p extends FrameLayout {

    private final a_2 options;
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    p(a_2 options) {
        super(options.activity);
        this.options = options;
        setWillNotDraw(false);
        setBackgroundColor(options.backgroundColor);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(0xFFFFFFFF);
        border.setStrokeWidth(options.borderSize);
        TextView title = new TextView(options.activity);
        title.setText(options.title);
        if (options.titleStyle != 0)
            title.setTextAppearance(options.titleStyle);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, options.titleGravity));
    }

    void show(Runnable next) {
        ViewGroup root = options.activity.findViewById(android.R.id.content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(view -> {
            root.removeView(this);
            if (options.dismissListener != null)
                options.dismissListener.onDismiss();
            next.run();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View focus = options.focusView;
        if (focus == null)
            return;
        int[] at = new int[2];
        int[] own = new int[2];
        focus.getLocationInWindow(at);
        getLocationInWindow(own);
        RectF rect = new RectF(at[0] - own[0], at[1] - own[1],
                at[0] - own[0] + focus.getWidth(), at[1] - own[1] + focus.getHeight());
        if (options.shape == q.CIRCLE)
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, border);
        else
            canvas.drawRoundRect(rect, options.roundRectRadius, options.roundRectRadius, border);
    }

    /** The step's builder. */
    public static class a_2 {
        final Activity activity;
        String title;
        View focusView;
        q shape = q.CIRCLE;
        int roundRectRadius;
        int backgroundColor = 0xCC000000;
        int borderSize;
        int titleStyle;
        int titleGravity = Gravity.CENTER;
        DismissListener dismissListener;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        /** title */
        public a_2 a(String title) {
            this.title = title;
            return this;
        }

        /** focusOn */
        public a_2 a(View view) {
            focusView = view;
            return this;
        }

        /** focusShape */
        public a_2 a(q shape) {
            this.shape = shape;
            return this;
        }

        /** roundRectRadius */
        public a_2 c(int radius) {
            roundRectRadius = radius;
            return this;
        }

        /** backgroundColor */
        public a_2 a(int color) {
            backgroundColor = color;
            return this;
        }

        /** focusBorderSize */
        public a_2 b(int size) {
            borderSize = size;
            return this;
        }

        /** titleStyle */
        public a_2 a(int style, int gravity) {
            titleStyle = style;
            titleGravity = gravity;
            return this;
        }

        /** dismissListener */
        public a_2 a(DismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /** build */
        public p a() {
            return new p(this);
        }
    }
}
