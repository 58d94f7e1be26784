/*
 * Stand-in for the maker's native fee library ice_pimscharge (loaded through JNA by
 * com.ellerix.cloudcenter.service.runso.Clibrary). A plain stand-in, not the real tariff engine:
 * it does not read the database; the host/user/password and the other tariff arguments are taken
 * and ignored. Rule: times are unix seconds; minutes parked = (tmExit - startTime) / 60 - discount
 * minutes; the fee is one unit (1.0) per started hour of those minutes, 0 when they are <= 0.
 * Build: gcc -shared -fPIC -O2 -o libice_pimscharge.so ice_pimscharge.c
 */

/* one unit per started hour of the given minutes, never negative */
static float fee_for_minutes(int minutes)
{
    if (minutes <= 0)
        return 0.0f;
    return (float) ((minutes + 59) / 60);
}

static float fee_for_times(int startTime, int tmExit, int discountMinutes)
{
    return fee_for_minutes((tmExit - startTime) / 60 - discountMinutes);
}

float chargeinterface_db(int startTime, int tmExit, int discountMinutes, int chargeFlag, int carType,
                         int parkId, int billId, const char *dbserver, const char *user, const char *password)
{
    return fee_for_times(startTime, tmExit, discountMinutes);
}

/* staggered-time form: csStartTime, csEndTime, csFeeType, csSwitchTime are taken and not used */
float chargeinterface_time_db(int startTime, int tmExit, int discountMinutes, int chargeFlag, int carType,
                              int parkId, int billId, const char *dbserver, const char *user, const char *password,
                              const char *csStartTime, const char *csEndTime, int csFeeType, int csSwitchTime)
{
    return fee_for_times(startTime, tmExit, discountMinutes);
}
