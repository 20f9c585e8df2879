package norlator.mobile.wub.de.apothekeelixier.commons

interface EpochProvider : () -> Long {

    /**
     * With this default body, an empty implementation is already usable as a () -> Long.
     */
    override fun invoke(): Long {
        return j.c.a.f_2.l().y()
    }
}
