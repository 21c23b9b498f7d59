/*
 * Reacts to the checker's result by the state it recorded. States other than STATE_FORCE and
 * STATE_NORMAL show nothing, and a failed check is silent.
 */
package com.lanrivan.dynamicwallpaper.main;

/**
 * The side menu's version check: a forced update offers only the upgrade or leaving the app, a
 * normal one the upgrade or later.
 */
class MenuUpdateCallback implements UpdateChecker.UpdateCallback {
	final BehindMenuView view;
	private final UpdateChecker checker;

	MenuUpdateCallback(BehindMenuView view, UpdateChecker checker) {
		this.view = view;
		this.checker = checker;
	}

	@Override
	public void onUpdateAvailable() {
		if (checker.getState() == UpdateChecker.STATE_FORCE) {
			checker.showExitDialog();
		} else if (checker.getState() == UpdateChecker.STATE_NORMAL) {
			// The URL and explanation are passed from the checker's own fields.
			checker.showUpgradeDialog(checker.apkUrl, checker.explanation);
		}
	}

	@Override
	public void onUpdateFailed() {
	}
}
