/*
 * Builds a NetWorkLog entry from one OkHttp exchange. The constructor fills the status code first,
 * then the request fields, then the result text. Callers obtain a builder only through create and
 * read the filled entry from getLog.
 */
package com.cydatix.component.logger;

import com.cydatix.component.db.entity.NetWorkLog;
import com.cydatix.component.util.DateUtils;
import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class NetLogBuilder {
    private NetWorkLog netLog;

    private NetLogBuilder(Response response, Request request, String result) {
        netLog = new NetWorkLog();
        // Any exception in these steps is printed and swallowed, and the entry keeps only the
        // fields set before it. Because fillResponse runs first, the code is still recorded when
        // request parsing throws, but the result is then left unset.
        try {
            fillResponse(response);
            fillRequest(request);
            fillResult(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NetLogBuilder create(Response response, Request request, String result) {
        return new NetLogBuilder(response, request, result);
    }

    private void fillRequest(Request request) {

        netLog.setAddTime(new Date());
        // Params are recorded only when the request body is a FormBody.
        netLog.setUserAgent(request.header("standardUA"));
        // headers
        netLog.setContentType(request.body().contentType().type());
        if (request.body() instanceof FormBody) {
            netLog.setParams(JSON.toJSONString(extractParams((FormBody) request.body())));
        }
        // request type
        netLog.setRequestType(request.method());
        // url & domain
        netLog.setUrl(request.url().toString());
        netLog.setServer(request.url().host());
        // date
        netLog.setDate(DateUtils.formatYmd(new Date()));
    }

    private void fillResponse(Response response) {
        if (response != null) {
            // The status is stored as text, so 200 becomes "200".
            netLog.setCode(response.code() + "");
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
     * Copies form fields by index; if a field name repeats, only its last value is kept.
     */
    private Map<String, String> extractParams(FormBody form) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < form.size(); i++) {
            params.put(form.name(i), form.value(i));
        }
        return params;
    }
}
