package com.ellerix.cloudcenter;

import com.ellerix.cloudcenter.api.park.ParkDeviceService;
import com.xxl.job.core.biz.model.ReturnT;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.env.Environment;

import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

/**
 * The scheduler's part: XxlJobTrigger runs a handler on the program's executor by name; the run happens in
 * the executor's job thread. ezoVideoReconciliationHandler with "[]" refreshes the tokens of no park, so it
 * needs no rows.
 */
@SpringBootTest
class XxlJobTriggerTest {

    @Autowired
    private Environment environment;
    @Autowired
    private ParkDeviceService parkDeviceService;

    @Test
    void triggeredHandlerRunsInTheExecutor() throws Exception {
        int port = environment.getRequiredProperty("xxl.job.executor.port", Integer.class);
        ReturnT<String> result = XxlJobTrigger.trigger(port, "ezoVideoReconciliationHandler", "[]");
        assertEquals(ReturnT.SUCCESS_CODE, result.getCode(), result.getMsg());
        verify(parkDeviceService, timeout(30000)).updateAccessToken(Collections.emptyList());
    }
}
