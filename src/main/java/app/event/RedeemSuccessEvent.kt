package app.event

/** Posted on the bus once a credited invoice has been confirmed and the balance refetched. */
class RedeemSuccessEvent
