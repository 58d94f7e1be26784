package com.ellerix.cloudcenter;

import com.xxl.job.core.biz.ExecutorBiz;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.biz.model.TriggerParam;
import com.xxl.job.core.enums.ExecutorBlockStrategyEnum;
import com.xxl.job.core.glue.GlueTypeEnum;
import com.xxl.rpc.remoting.invoker.XxlRpcInvokerFactory;
import com.xxl.rpc.remoting.invoker.call.CallType;
import com.xxl.rpc.remoting.invoker.reference.XxlRpcReferenceBean;
import com.xxl.rpc.remoting.invoker.route.LoadBalance;
import com.xxl.rpc.remoting.net.impl.netty_http.client.NettyHttpClient;
import com.xxl.rpc.serialize.impl.HessianSerializer;

/**
 * Stand-in for the xxl-job scheduler (xxl-job-admin 2.1.2, not rebuilt): triggers one run of a BEAN handler
 * on the running executor the way the admin does (ExecutorBiz over xxl-rpc, netty http, hessian). The run is
 * asynchronous in the executor's job thread; the answer only says the trigger was accepted.
 * Usage: XxlJobTrigger handler [param]; port from -Dxxl.job.executor.port (default 9999).
 */
public class XxlJobTrigger {

    public static ReturnT<String> trigger(int port, String handler, String param) throws Exception {
        XxlRpcReferenceBean referenceBean = new XxlRpcReferenceBean();
        referenceBean.setClient(NettyHttpClient.class);
        referenceBean.setSerializer(HessianSerializer.class);
        referenceBean.setCallType(CallType.SYNC);
        referenceBean.setLoadBalance(LoadBalance.ROUND);
        referenceBean.setIface(ExecutorBiz.class);
        referenceBean.setTimeout(3000);
        referenceBean.setAddress("127.0.0.1:" + port);
        ExecutorBiz executorBiz = (ExecutorBiz) referenceBean.getObject();

        long now = System.currentTimeMillis();
        TriggerParam triggerParam = new TriggerParam();
        // one job id per handler name, so repeated runs of a handler queue in its job thread
        triggerParam.setJobId(Math.abs(handler.hashCode() % 100000) + 1);
        triggerParam.setExecutorHandler(handler);
        triggerParam.setExecutorParams(param);
        triggerParam.setExecutorBlockStrategy(ExecutorBlockStrategyEnum.SERIAL_EXECUTION.name());
        triggerParam.setLogId(now);
        triggerParam.setLogDateTime(now);
        triggerParam.setGlueType(GlueTypeEnum.BEAN.name());
        triggerParam.setBroadcastTotal(1);
        return executorBiz.run(triggerParam);
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("xxl.job.executor.port", 9999);
        ReturnT<String> result = trigger(port, args[0], args.length > 1 ? args[1] : "");
        System.out.println("trigger " + args[0] + " on 127.0.0.1:" + port + ": " + result);
        XxlRpcInvokerFactory.getInstance().stop();
    }
}
