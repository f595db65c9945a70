/*
 * Part of the local stand-in server (see LocalServer): salary endpoints. Every answer is computed
 * from the user's salary records in state.data.salary.<userID> (records, deposits, transfers,
 * ratios). A seeded entry carries "daysAgo" (relative to the machine's today), a new one a "date".
 */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.ApiError;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class SalaryEndpoints {

    /** Rows per page of every salary list. */
    static final int PAGE_SIZE = 5;

    private SalaryEndpoints() {
    }

    static void register(LocalServer server) {
        State state = server.state;

        // yesterday's and this month's income, the chart of the last 7 days, the billboards
        server.on("url_sale_salary_rewardV2", call -> home(state, call.requireUser(), YearMonth.now()));

        server.on("url_sale_monthlyStatistic", call -> {
            JSONObject user = call.requireUser();
            YearMonth month = month(call.get("statisticMonth"));
            if (month.isAfter(YearMonth.now())) {
                throw new ApiError(month + "月数据还没出");
            }
            return home(state, user, month);
        });

        // one page of yesterday's (or a month's) income of one type, filtered by projects
        server.on("url_sale_salaryList", call -> {
            JSONObject salary = salaryOf(state, call.requireUser());
            JSONArray types = state.list("salaryTypes");
            String type = call.get("type").isEmpty() ? types.getJSONObject(0).getString("type") : call.get("type");
            JSONObject typeInfo = state.find("salaryTypes", "type", type);
            if (typeInfo == null) {
                throw new ApiError("未知的收入类型");
            }
            String statisticMonth = call.get("statisticMonth");
            Predicate<LocalDate> inPeriod;
            if (statisticMonth.isEmpty()) {
                LocalDate yesterday = LocalDate.now().minusDays(1);
                inPeriod = yesterday::equals;
            } else {
                YearMonth month = month(statisticMonth);
                inPeriod = date -> YearMonth.from(date).equals(month);
            }
            Set<String> items = siftItems(state, call.get("sift"));
            List<JSONObject> rows = newestFirst(list(salary, "records"), record -> type.equals(record.getString("type"))
                    && inPeriod.test(dateOf(record)) && (items == null || items.contains(record.getString("itemId"))));
            int page = Math.max(1, call.getInt("page", 1));
            JSONArray statements = new JSONArray();
            for (JSONObject record : page(rows, page)) {
                statements.add(flow(state, record));
            }
            JSONObject reply = new JSONObject(true);
            reply.put("title", (statisticMonth.isEmpty() ? "昨日" : statisticMonth + "月") + typeInfo.getString("title") + "(元)");
            reply.put("money", money(sum(rows)));
            reply.put("haveNextPage", rows.size() > page * PAGE_SIZE);
            reply.put("tabList", types);
            reply.put("statementList", statements);
            reply.put("projectList", state.list("salaryProjects"));
            return reply;
        });

        // the compliance deposit, its entries newest first with the balance after each
        server.on("url_sale_filters", call -> {
            List<JSONObject> deposits = newestFirst(list(salaryOf(state, call.requireUser()), "deposits"), d -> true);
            BigDecimal balance = sum(deposits);
            JSONArray statements = new JSONArray();
            for (JSONObject deposit : deposits) {
                BigDecimal amount = deposit.getBigDecimal("money");
                JSONObject flow = new JSONObject(true);
                flow.put("type", amount.signum() < 0 ? "扣除" : "发放");
                flow.put("time", dateOf(deposit).toString());
                flow.put("balance", "余额 " + money(balance));
                flow.put("source", deposit.getString("source"));
                flow.put("money", signed(amount));
                statements.add(flow);
                balance = balance.subtract(amount);
            }
            JSONObject reply = new JSONObject(true);
            reply.put("title", "合规奖励金(元)");
            reply.put("money", money(sum(deposits)));
            reply.put("action", "cw://public/toast?content=合规奖励金在离职结算时随工资发放");
            reply.put("statementList", statements);
            return reply;
        });

        // a team commission record and the underlings' orders it comes from
        server.on("url_project_detail", call -> {
            JSONObject record = record(state, call.requireUser(), call.get("itemId"));
            JSONArray details = record.getJSONArray("details") == null ? new JSONArray() : record.getJSONArray("details");
            BigDecimal total = BigDecimal.ZERO;
            JSONArray statements = new JSONArray();
            for (Object item : details) {
                JSONObject detail = (JSONObject) item;
                total = total.add(detail.getBigDecimal("money"));
                JSONObject row = new JSONObject(true);
                row.put("name", detail.getString("name"));
                row.put("orderNum", detail.getString("orderNum") + "单");
                row.put("money", money(detail.getBigDecimal("money")));
                row.put("desc", itemName(state, record.getString("itemId")));
                row.put("action", "");
                statements.add(row);
            }
            JSONObject reply = new JSONObject(true);
            reply.put("title", dateOf(record) + " 提成(元)");
            reply.put("money", money(record.getBigDecimal("money")));
            reply.put("totalTitle", "下级业绩(元)");
            reply.put("totalMoney", money(total));
            reply.put("action", "cw://public/toast?content=提成按下级业绩和提成比例计算");
            reply.put("statementList", statements);
            return reply;
        });

        // the fields of one income record
        server.on("url_project_ratio", call -> {
            JSONObject record = record(state, call.requireUser(), call.get("itemId"));
            JSONObject project = projectOfItem(state, record.getString("itemId"));
            JSONArray rows = new JSONArray();
            rows.add(row("收入类型", state.find("salaryTypes", "type", record.getString("type")).getString("title")));
            rows.add(row("项目", project == null ? "" : project.getString("projectName")));
            rows.add(row("子项目", itemName(state, record.getString("itemId"))));
            rows.add(row("日期", dateOf(record).toString()));
            rows.add(row("金额", money(record.getBigDecimal("money")) + "元"));
            rows.add(row("状态", record.getBooleanValue("settled") ? "已结算" : "待结算"));
            JSONObject reply = new JSONObject(true);
            reply.put("list", rows);
            reply.put("haveMore", false);
            reply.put("emptyHintText", "暂无明细");
            return reply;
        });

        // the tabs of a type (all, then each project with records of the type) and their pages
        server.on("url_get_type_list", call -> {
            JSONObject salary = salaryOf(state, call.requireUser());
            String type = knownType(state, call.get("type"));
            JSONArray filters = new JSONArray();
            filters.add(filter("all", "全部"));
            for (Object item : state.list("salaryProjects")) {
                JSONObject project = (JSONObject) item;
                if (!newestFirst(list(salary, "records"), record -> type.equals(record.getString("type"))
                        && project.equals(projectOfItem(state, record.getString("itemId")))).isEmpty()) {
                    filters.add(filter(project.getString("projectId"), project.getString("projectName")));
                }
            }
            JSONObject reply = new JSONObject(true);
            reply.put("list", filters);
            return reply;
        });

        server.on("url_get_list_by_type", call -> {
            JSONObject salary = salaryOf(state, call.requireUser());
            String type = knownType(state, call.get("type"));
            String identity = call.get("identity");
            List<JSONObject> rows = newestFirst(list(salary, "records"), record -> type.equals(record.getString("type"))
                    && (identity.isEmpty() || identity.equals("all")
                    || identity.equals(projectOfItem(state, record.getString("itemId")).getString("projectId"))));
            int page = Math.max(1, call.getInt("page", 1));
            JSONArray list = new JSONArray();
            for (JSONObject record : page(rows, page)) {
                JSONObject info = new JSONObject(true);
                info.put("title", projectOfItem(state, record.getString("itemId")).getString("projectName") + " · "
                        + itemName(state, record.getString("itemId")));
                info.put("time", dateOf(record).toString());
                info.put("money", signed(record.getBigDecimal("money")));
                info.put("status", record.getBooleanValue("settled") ? "已结算" : "待结算");
                list.add(info);
            }
            return salaryPage(list, rows.size() > page * PAGE_SIZE, "暂无收入记录",
                    "共" + rows.size() + "笔，合计<font color='#ff6600'>" + money(sum(rows)) + "</font>元");
        });

        // the balance (settled income less what was transferred) and the transfer of all of it
        server.on("url_all_ratio", call -> {
            JSONObject reply = new JSONObject(true);
            reply.put("money", money(balance(salaryOf(state, call.requireUser()))));
            reply.put("desc", "可转出金额(元)");
            return reply;
        });

        server.on("url_sale_billboard", call -> {
            JSONObject salary = salaryOf(state, call.requireUser());
            BigDecimal amount = balance(salary);
            if (amount.signum() <= 0) {
                throw new ApiError("没有可转出的金额");
            }
            JSONObject transfer = new JSONObject(true);
            transfer.put("id", "T" + (list(salary, "transfers").size() + 1));
            transfer.put("date", LocalDate.now().toString());
            transfer.put("money", money(amount));
            list(salary, "transfers").add(transfer);
            JSONObject reply = new JSONObject(true);
            reply.put("money", money(amount));
            reply.put("desc", "转出成功，预计1-3个工作日到账");
            return reply;
        });

        // the transfers of a month (all of them without one), newest first
        server.on("url_sale_salary_dailyList", call -> {
            String date = call.get("date");
            YearMonth month = date.isEmpty() ? null : month(date);
            List<JSONObject> rows = newestFirst(list(salaryOf(state, call.requireUser()), "transfers"),
                    transfer -> month == null || YearMonth.from(dateOf(transfer)).equals(month));
            int page = Math.max(1, call.getInt("page", 1));
            JSONArray list = new JSONArray();
            for (JSONObject transfer : page(rows, page)) {
                JSONObject info = new JSONObject(true);
                info.put("title", "转出到银行卡");
                info.put("time", dateOf(transfer).toString());
                info.put("money", money(transfer.getBigDecimal("money")));
                info.put("status", "已转出");
                list.add(info);
            }
            return salaryPage(list, rows.size() > page * PAGE_SIZE, month == null ? "暂无转出记录" : month + "没有转出记录",
                    (month == null ? "累计转出" : month + "转出") + "：" + money(sum(rows)) + "元");
        });

        // the commission ratios of an identity (the user's own without one)
        server.on("url_sale_detailV2", call -> {
            JSONArray ratios = ratios(state, call.requireUser(), call.get("identity"));
            boolean changing = false;
            for (Object item : ratios) {
                JSONObject ratio = (JSONObject) item;
                changing |= !ratio.getString("ratio").equals(ratio.getString("nextRatio"));
            }
            JSONObject reply = new JSONObject(true);
            reply.put("beChanging", changing);
            reply.put("list", ratios);
            return reply;
        });

        // new ratios, whole percents of the same keys summing to 100, apply from next month
        server.on("url_submit_data", call -> {
            JSONObject user = call.requireUser();
            JSONArray ratios = ratios(state, user, call.get("identity"));
            JSONArray submitted;
            try {
                submitted = JSON.parseArray(call.get("data"));
            } catch (JSONException e) {
                submitted = null;
            }
            if (submitted == null || submitted.size() != ratios.size()) {
                throw new ApiError("提成比例数据有误");
            }
            int total = 0;
            for (int i = 0; i < ratios.size(); i++) {
                JSONObject ratio = submitted.getJSONObject(i);
                String value = ratio.getString("ratio");
                if (!ratios.getJSONObject(i).getString("key").equals(ratio.getString("key"))
                        || value == null || !value.matches("\\d{1,3}") || Integer.parseInt(value) > 100) {
                    throw new ApiError("请输入0-100之间的整数");
                }
                total += Integer.parseInt(value);
            }
            if (total != 100) {
                throw new ApiError("提成比例之和须为100%");
            }
            for (int i = 0; i < ratios.size(); i++) {
                ratios.getJSONObject(i).put("nextRatio", submitted.getJSONObject(i).getString("ratio"));
            }
            salaryOf(state, user).getJSONObject("ratios").put(identity(user, call.get("identity")), ratios);
            return "";
        });
    }

    /** The salary home for a month: the month's sum, yesterday's sum, the last 7 days, billboards. */
    static JSONObject home(State state, JSONObject user, YearMonth month) {
        JSONObject salary = salaryOf(state, user);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        JSONObject reply = new JSONObject(true);
        reply.put("chartTitle", "近7日收入(元)");
        JSONArray chart = new JSONArray();
        for (int daysAgo = 7; daysAgo >= 1; daysAgo--) {
            LocalDate day = LocalDate.now().minusDays(daysAgo);
            JSONObject point = new JSONObject(true);
            point.put("date", day.format(DateTimeFormatter.ofPattern("MM-dd")));
            // the chart counts in thousandths of a yuan
            point.put("money", sum(newestFirst(list(salary, "records"), r -> dateOf(r).equals(day))).movePointRight(3).longValue());
            chart.add(point);
        }
        reply.put("chartList", chart);
        reply.put("helpAction", "cw://public/toast?content=收入按项目结算，次日更新");
        reply.put("yesterdayTitle", "昨日收入(元)");
        reply.put("yesterdayMoney", money(sum(newestFirst(list(salary, "records"), r -> dateOf(r).equals(yesterday)))));
        reply.put("monthTitle", "月收入(元)");
        reply.put("monthMoney", money(monthSum(salary, month)));
        reply.put("rightBarTitle", "合规奖励金");
        reply.put("serverTime", YearMonth.now().toString());
        String uid = user.getString("userID");
        rank(reply, "income", "收入排行", state, uid, month, false);
        rank(reply, "newbie", "新人排行", state, uid, month, true);
        return reply;
    }

    /** The user's place among all (or the newbie) earners of the month, and the gap to the one above. */
    private static void rank(JSONObject reply, String prefix, String title, State state, String uid,
                             YearMonth month, boolean newbies) {
        JSONObject all = state.data.getJSONObject("salary");
        BigDecimal mine = monthSum(all.getJSONObject(uid), month);
        int place = 1;
        BigDecimal above = null;
        for (String other : all.keySet()) {
            BigDecimal theirs = monthSum(all.getJSONObject(other), month);
            if (!other.equals(uid) && (!newbies || all.getJSONObject(other).getBooleanValue("newbie"))
                    && theirs.compareTo(mine) > 0) {
                place++;
                above = above == null || theirs.compareTo(above) < 0 ? theirs : above;
            }
        }
        boolean ranked = !newbies || all.getJSONObject(uid).getBooleanValue("newbie");
        reply.put(prefix + "BillboardTitle", title);
        reply.put(prefix + "BillboardNum", ranked ? "第" + place + "名" : "--");
        reply.put(prefix + "RangeTitle", "距上一名(元)");
        reply.put(prefix + "RangeMoney", !ranked ? "--" : above == null ? "0.00" : money(above.subtract(mine)));
    }

    /** The user's salary data, made empty for a user the seed does not know. */
    static JSONObject salaryOf(State state, JSONObject user) {
        JSONObject all = state.data.getJSONObject("salary");
        if (all == null) {
            all = new JSONObject(true);
            state.data.put("salary", all);
        }
        JSONObject salary = all.getJSONObject(user.getString("userID"));
        if (salary == null) {
            salary = new JSONObject(true);
            all.put(user.getString("userID"), salary);
        }
        if (salary.getJSONObject("ratios") == null) {
            salary.put("ratios", new JSONObject(true));
        }
        return salary;
    }

    private static JSONArray list(JSONObject salary, String name) {
        JSONArray list = salary.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            salary.put(name, list);
        }
        return list;
    }

    static LocalDate dateOf(JSONObject entry) {
        String date = entry.getString("date");
        return date != null ? LocalDate.parse(date) : LocalDate.now().minusDays(entry.getIntValue("daysAgo"));
    }

    private static YearMonth month(String text) {
        try {
            return YearMonth.parse(text.length() > 7 ? text.substring(0, 7) : text);
        } catch (DateTimeParseException e) {
            throw new ApiError("月份格式有误");
        }
    }

    private static List<JSONObject> newestFirst(JSONArray entries, Predicate<JSONObject> keep) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object entry : entries) {
            if (keep.test((JSONObject) entry)) {
                rows.add((JSONObject) entry);
            }
        }
        rows.sort(Comparator.comparing(SalaryEndpoints::dateOf).reversed());
        return rows;
    }

    private static List<JSONObject> page(List<JSONObject> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    private static BigDecimal sum(List<JSONObject> entries) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject entry : entries) {
            total = total.add(entry.getBigDecimal("money"));
        }
        return total;
    }

    private static BigDecimal monthSum(JSONObject salary, YearMonth month) {
        return sum(newestFirst(list(salary, "records"), r -> YearMonth.from(dateOf(r)).equals(month)));
    }

    private static BigDecimal balance(JSONObject salary) {
        return sum(newestFirst(list(salary, "records"), r -> r.getBooleanValue("settled")))
                .subtract(sum(list(salary, "transfers").toJavaList(JSONObject.class)));
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String signed(BigDecimal amount) {
        return (amount.signum() < 0 ? "" : "+") + money(amount);
    }

    /** The item ids a sift filter names: a project without items stands for all its items; null for no filter. */
    private static Set<String> siftItems(State state, String sift) {
        if (sift.isEmpty()) {
            return null;
        }
        JSONArray projects;
        try {
            projects = JSON.parseArray(sift);
        } catch (JSONException e) {
            throw new ApiError("筛选条件有误");
        }
        Set<String> items = new HashSet<>();
        for (Object item : projects) {
            JSONObject project = (JSONObject) item;
            JSONArray chosen = project.getJSONArray("itemList");
            if (chosen == null || chosen.isEmpty()) {
                JSONObject known = state.find("salaryProjects", "projectId", project.getString("projectId"));
                chosen = known == null ? new JSONArray() : known.getJSONArray("itemList");
            }
            for (Object one : chosen) {
                items.add(((JSONObject) one).getString("itemId"));
            }
        }
        return items;
    }

    private static JSONObject projectOfItem(State state, String itemId) {
        for (Object item : state.list("salaryProjects")) {
            JSONObject project = (JSONObject) item;
            for (Object one : project.getJSONArray("itemList")) {
                if (((JSONObject) one).getString("itemId").equals(itemId)) {
                    return project;
                }
            }
        }
        return null;
    }

    private static String itemName(State state, String itemId) {
        JSONObject project = projectOfItem(state, itemId);
        if (project != null) {
            for (Object one : project.getJSONArray("itemList")) {
                if (((JSONObject) one).getString("itemId").equals(itemId)) {
                    return ((JSONObject) one).getString("itemName");
                }
            }
        }
        return "";
    }

    /** An income row: the item, its date, the project and the money; its action opens its detail. */
    private static JSONObject flow(State state, JSONObject record) {
        JSONObject flow = new JSONObject(true);
        flow.put("type", itemName(state, record.getString("itemId")));
        flow.put("time", dateOf(record).toString());
        JSONObject project = projectOfItem(state, record.getString("itemId"));
        flow.put("source", project == null ? "" : project.getString("projectName"));
        flow.put("money", signed(record.getBigDecimal("money")));
        flow.put("action", (record.getJSONArray("details") != null ? "cw://salary/bonusDetail?id=" : "cw://salary/detail?id=")
                + record.getString("id"));
        return flow;
    }

    private static JSONObject record(State state, JSONObject user, String id) {
        for (Object item : list(salaryOf(state, user), "records")) {
            if (((JSONObject) item).getString("id").equals(id)) {
                return (JSONObject) item;
            }
        }
        throw new ApiError("该收入记录不存在");
    }

    private static String knownType(State state, String type) {
        if (state.find("salaryTypes", "type", type) == null) {
            throw new ApiError("未知的收入类型");
        }
        return type;
    }

    private static JSONObject row(String title, String desc) {
        JSONObject row = new JSONObject(true);
        row.put("title", title);
        row.put("desc", desc);
        return row;
    }

    private static JSONObject filter(String identity, String title) {
        JSONObject filter = new JSONObject(true);
        filter.put("identity", identity);
        filter.put("title", title);
        return filter;
    }

    private static JSONObject salaryPage(JSONArray list, boolean haveMore, String emptyHint, String totalDesc) {
        JSONObject reply = new JSONObject(true);
        reply.put("haveMore", haveMore);
        reply.put("emptyHintText", emptyHint);
        reply.put("totalDesc", totalDesc);
        reply.put("list", list);
        return reply;
    }

    private static String identity(JSONObject user, String identity) {
        return identity.isEmpty() ? user.getString("userID") : identity;
    }

    /** A copy of the identity's ratios (the template until some are saved). */
    private static JSONArray ratios(State state, JSONObject user, String identity) {
        JSONArray saved = salaryOf(state, user).getJSONObject("ratios").getJSONArray(identity(user, identity));
        return JSON.parseArray((saved != null ? saved : state.list("salaryRatioTemplate")).toJSONString());
    }
}
