// Stand-in for the Youmi SDK's spot-ad callback, as the app's SpotAdListener classes implement it.
package ijk.mno.xyz.st;

public interface SpotDialogListener {

	void onShowSuccess();

	void onShowFailed();

	void onSpotClosed();

	void onSpotClick(boolean isWebPath);
}
