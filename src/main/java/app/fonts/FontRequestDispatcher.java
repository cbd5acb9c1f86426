/*
 * Turns a font fetch result into a Runnable posted on the given Handler. Status 0 posts
 * FontSuccessRunnable with the typeface, and any other status, such as 3, posts
 * FontFailureRunnable carrying that code.
 */
package app.fonts;

import android.os.Handler;

import callbacks.FontTarget;

public class FontRequestDispatcher {

	public final FontTarget target;
	public final Handler handler;

	public void dispatch(FontFetcher.FontResult result) {
		// A status of 0 means the typeface was loaded
		boolean isSuccess = result.statusCode == 0;

		if (isSuccess) {
			handler.post(new FontSuccessRunnable(this, target, result.typeface));

		} else {
			handler.post(new FontFailureRunnable(this, target, result.statusCode));
		}
	}

	public FontRequestDispatcher(FontTarget target, Handler handler) {
		this.target = target;
		this.handler = handler;
	}

}
