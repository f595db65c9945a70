package com.cydatix.component.logger;

import com.cydatix.component.db.entity.NetWorkLog;
import com.cydatix.component.util.DateUtils;
import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.aa;
import okhttp3.au;
import okhttp3.ba;

/**
 * Builds one NetWorkLog from a response, request and result text. Any exception while filling is
 * printed and the partly filled log is still returned.
 */
public class NetLogBuilder {
    private NetWorkLog netLog;

    private NetLogBuilder(ba response, au request, String result) {
        netLog = new NetWorkLog();
        try {
            // Response is filled first, so the code is set even when reading the request throws.
            fillResponse(response);
            fillRequest(request);
            fillResult(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NetLogBuilder create(ba response, au request, String result) {
        return new NetLogBuilder(response, request, result);
    }

    private void fillRequest(au request) {

        netLog.setAddTime(new Date());
        // Params are recorded only when the request body is an aa.
        netLog.setUserAgent(request.a("standardUA"));
        // headers
        netLog.setContentType(request.d().b().a());
        if (request.d() instanceof aa) {
            netLog.setParams(JSON.toJSONString(extractParams((aa) request.d())));
        }
        // request type
        netLog.setRequestType(request.b());
        // url & domain
        netLog.setUrl(request.a().toString());
        netLog.setServer(request.a().f());
        // date
        netLog.setDate(DateUtils.formatYmd(new Date()));
    }

    private void fillResponse(ba response) {
        // A null response is logged with code "fail".
        if (response != null) {
            netLog.setCode(response.b() + "");
        } else {
            netLog.setCode("fail");
        }
    }

    private void fillResult(String result) {
        netLog.setResult(result);
    }

    public NetWorkLog getLog() {
        return netLog;
    }


    /**
     * Duplicate names keep only the last value.
     */
    private Map<String, String> extractParams(aa form) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < form.a(); i++) {
            params.put(form.b(i), form.d(i));
        }
        return params;
    }
}
