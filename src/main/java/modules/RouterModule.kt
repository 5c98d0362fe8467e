package modules

import routing.Router

/** Hands the offer screens the router their screens and dialogs open through. */
class RouterModule(private val router: Router) {
    fun router(): Router = router
}
