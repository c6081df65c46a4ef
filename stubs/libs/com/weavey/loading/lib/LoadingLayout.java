// Stand-in for com.weavey:loadinglayout (not served here): a frame around its content that shows
// the content (Success) or a message in its place for the Empty, Error, No_Network and Loading
// states; a tap on the Error or No_Network message calls the reload listener.
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    private final TextView stateView;
    private OnReloadListener onReloadListener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(GONE);
        stateView.setOnClickListener(v -> {
            if (onReloadListener != null && stateView.getText().toString().endsWith("点击重试")) {
                onReloadListener.onReload(v);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(status == Success ? VISIBLE : GONE);
            }
        }
        switch (status) {
            case Empty: stateView.setText("暂无数据"); break;
            case Error: stateView.setText("加载失败，点击重试"); break;
            case No_Network: stateView.setText("网络异常，点击重试"); break;
            case Loading: stateView.setText("加载中…"); break;
            default: break;
        }
        stateView.setVisibility(status == Success ? GONE : VISIBLE);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }
}
