package ml.display

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Abstract, so only subclasses joining MainCoroutineDispatcher with Delay are created.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
abstract class BaseDisplayHolder : MainCoroutineDispatcher(), Delay
