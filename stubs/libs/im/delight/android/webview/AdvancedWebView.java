// Stand-in for im.delight.android:Android-AdvancedWebView (not served here): LoanFree calls only
// what it inherits from android.webkit.WebView.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context, AttributeSet attrs) {
        // Plain WebView here; none of the library's own setup runs.
        super(context, attrs);
    }
}
