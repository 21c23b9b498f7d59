/*
 * Handles an UpdateChecker result for MainActivity. Unlike MenuUpdateCallback, a normal update
 * here opens showForceUpgradeDialog instead of the upgrade-or-later dialog.
 */
package com.lanrivan.dynamicwallpaper.main;

class StartUpdateCallback implements UpdateChecker.UpdateCallback {
	final MainActivity activity;
    private final UpdateChecker checker;

    StartUpdateCallback(MainActivity activity, UpdateChecker checker) {
    	this.activity = activity;
        this.checker = checker;
    }

	@Override
	public void onUpdateAvailable() {
		// STATE_FORCE opens the exit dialog and STATE_NORMAL opens the force-upgrade dialog. Any
		// other state, or a failed check, shows nothing.
		if (this.checker.getState() == UpdateChecker.STATE_FORCE) {
			this.checker.showExitDialog();
		}else if (this.checker.getState() == UpdateChecker.STATE_NORMAL) {
			this.checker.showForceUpgradeDialog();
		}
	}

	@Override
	public void onUpdateFailed() {
	}
}
