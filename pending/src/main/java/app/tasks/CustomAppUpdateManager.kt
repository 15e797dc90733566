package app.tasks

import appupdate.ServiceNavigator
import logging.Logger

/**
 * Holds the update navigator and logger used by the update callbacks.
 */
class CustomAppUpdateManager(val appUpdateManager: ServiceNavigator, val log: Logger)
