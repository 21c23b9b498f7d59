package com.lanrivan.dynamicwallpaper.main;

class StartUpdateCallback implements UpdateChecker.UpdateCallback {
	final MainActivity activity;
    private final UpdateChecker player;

    StartUpdateCallback(MainActivity activity, UpdateChecker paramUpdateChecker) {
    	this.activity = activity;
        this.player = paramUpdateChecker;
    }

	@Override
	public void onUpdateAvailable() {
		// STATE_FORCE opens the exit dialog and STATE_NORMAL opens the force-upgrade dialog. Any
		// other state, or a failed check, shows nothing.
		if (this.player.getState() == UpdateChecker.STATE_FORCE) {
			this.player.showExitDialog();
		}else if (this.player.getState() == UpdateChecker.STATE_NORMAL) {
			this.player.showForceUpgradeDialog();
		}
	}

	@Override
	public void onUpdateFailed() {
	}
}
