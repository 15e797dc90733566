package ml.display

import dispatcher.BaseDispatcher
import dispatcher.DispatcherContract

/**
 * Abstract, so only subclasses joining BaseDispatcher with DispatcherContract are created.
 */
abstract class BaseDisplayHolder : BaseDispatcher(), DispatcherContract
