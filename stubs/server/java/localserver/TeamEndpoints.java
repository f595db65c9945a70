/*
 * Part of the local stand-in server (see LocalServer): team endpoints. The team lives in
 * state.data: teamOrgs (teams, each under a parent), teamMembers (each under a superior, in a team
 * or unassigned while team is ""; state active, dismissed or resigned; the signed-in user's own
 * member has his userID), teamProvinces, teamCities and teamSchools (a school's member is the agent
 * it is allotted to, "" while free), teamRecruits (per recruiter userID), teamLeaves (leave
 * applications per userID). A user sees and manages the members below him.
 */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import localserver.LocalServer.ApiError;
import localserver.LocalServer.Call;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TeamEndpoints {

    /** Rows per page of the paged team lists. */
    static final int PAGE_SIZE = 10;

    private TeamEndpoints() {
    }

    static void register(LocalServer server) {
        State state = server.state;

        // the team tab, a new-team menu or (for an old-team member) the list of his members
        server.on("host_nteam_home", call -> {
            JSONObject me = me(state, call);
            JSONObject reply = new JSONObject(true);
            if ("old".equals(me.getString("teamPage"))) {
                JSONArray members = new JSONArray();
                for (JSONObject member : members(state, m -> active(m) && me.getString("identity").equals(m.getString("superior"))
                        && !m.getString("team").isEmpty())) {
                    members.add(orgMember(member));
                }
                reply.put("oldPage", one("members", members));
                return reply;
            }
            JSONArray items = new JSONArray();
            JSONObject team = state.find("teamOrgs", "identity", me.getString("team"));
            if (team != null) {
                items.add(item("组织架构", "cw://team/organization?identity=" + team.getString("identity")));
            }
            items.add(item("未分配成员", "cw://team/members"));
            if (!me.getString("superior").isEmpty()) {
                items.add(item("我的上级", "cw://team/memberDetail?identity=" + me.getString("identity") + "&superior=true"));
            }
            for (Object type : state.list("teamRecruitTypes")) {
                JSONObject recruit = (JSONObject) type;
                items.add(item(recruit.getString("title"), "cw://recruit/QRcode?type=" + recruit.getString("type")
                        + "&navTitle=" + encode(recruit.getString("title"))));
            }
            items.add(item("招募记录", "cw://recruit/record"));
            items.add(item("离职申请", "cw://public/demissionStatus"));
            JSONObject page = new JSONObject(true);
            page.put("icon", null);
            page.put("title", (team == null ? "" : team.getString("title") + " ") + me.getString("position"));
            page.put("list", items);
            reply.put("newPage", page);
            return reply;
        });

        // the old team tab: my direct members and the organisation entry
        server.on("host_home_team", call -> {
            JSONObject me = me(state, call);
            JSONArray members = new JSONArray();
            for (JSONObject member : members(state, m -> active(m) && me.getString("identity").equals(m.getString("superior"))
                    && !m.getString("team").isEmpty())) {
                members.add(teamMember(member));
            }
            JSONObject myTeam = new JSONObject(true);
            myTeam.put("title", "我的团队(" + members.size() + "人)");
            myTeam.put("members", members);
            JSONObject reply = new JSONObject(true);
            reply.put("canSearch", !members.isEmpty());
            reply.put("myTeam", myTeam);
            if (!me.getString("team").isEmpty()) {
                reply.put("org", one("title", "组织架构"));
            }
            return reply;
        });

        // search: the members below me whose name or phone holds the text
        server.on("community_search_org", call -> {
            JSONObject me = me(state, call);
            String text = call.get("searchText").trim();
            List<JSONObject> found = members(state, m -> active(m) && below(state, m, me)
                    && (m.getString("name").contains(text) || m.getString("phone").contains(text)));
            JSONArray list = new JSONArray();
            for (JSONObject member : found) {
                list.add(teamMember(member));
            }
            return pageList(list, false, "没有找到相关成员");
        });

        // organisation tree: my team at the top, then the teams under the given one
        server.on("community_org_detail", call -> {
            JSONObject me = me(state, call);
            List<JSONObject> teams = new ArrayList<>();
            if (call.get("orgId").isEmpty()) {
                JSONObject mine = state.find("teamOrgs", "identity", me.getString("team"));
                if (mine != null) {
                    teams.add(mine);
                }
            } else {
                String parent = team(state, me, call.get("orgId")).getString("identity");
                teams = orgs(state, parent);
            }
            JSONArray list = new JSONArray();
            for (JSONObject team : teams) {
                String id = team.getString("identity");
                boolean last = orgs(state, id).isEmpty();
                JSONObject org = new JSONObject(true);
                org.put("orgId", id);
                org.put("orgType", "team");
                org.put("orgName", team.getString("title"));
                org.put("orgTitle", team.getString("title") + "（" + headcount(state, id) + "人）");
                org.put("last", last);
                org.put("action", last ? "cw://team/organization?identity=" + id : null);
                list.add(org);
            }
            return pageList(list, false, "暂无下级组织");
        });

        // the members of a team and its sub-teams (each as its leader)
        server.on("community_org_wrapper", call -> {
            JSONObject team = team(state, me(state, call), call.get("orgId"));
            String id = team.getString("identity");
            JSONArray memberList = new JSONArray();
            for (JSONObject member : members(state, m -> active(m) && id.equals(m.getString("team")))) {
                memberList.add(teamMember(member));
            }
            JSONArray teamList = new JSONArray();
            for (JSONObject sub : orgs(state, id)) {
                JSONObject leader = new JSONObject(true);
                leader.put("memberId", sub.getString("leader"));
                leader.put("memberName", sub.getString("title"));
                leader.put("showDetail", true);
                teamList.add(leader);
            }
            JSONObject reply = new JSONObject(true);
            reply.put("memberList", memberList);
            reply.put("teamList", teamList);
            return reply;
        });

        // a member's direct members
        server.on("community_get_member_info", call -> {
            JSONObject member = managed(state, me(state, call), call.get("memberId"), true);
            JSONArray list = new JSONArray();
            for (JSONObject sub : members(state, m -> active(m) && member.getString("identity").equals(m.getString("superior")))) {
                list.add(teamMember(sub));
            }
            return pageList(list, false, "暂无团队成员");
        });

        // the old member detail; a manager may let a member below him resign
        server.on("community_settings_detail", call -> {
            JSONObject me = me(state, call);
            JSONObject member = managed(state, me, call.get("memberId"), true);
            String id = member.getString("identity");
            JSONObject team = state.find("teamOrgs", "identity", member.getString("team"));
            JSONArray list = new JSONArray();
            list.add(info("姓名", member.getString("name"), 1));
            list.add(info("手机号", member.getString("phone"), 4));
            list.add(info("所属团队", team == null ? "未分配" : team.getString("title"), 1));
            list.add(info("入职时间", member.getString("joinTime"), 1));
            list.add(info("状态", stateText(member), 5));
            JSONObject reply = new JSONObject(true);
            reply.put("title", member.getString("position"));
            if (active(member) && !member.equals(me)) {
                reply.put("demission", "办理离职");
            }
            if (!schools(state, s -> id.equals(s.getString("member"))).isEmpty()) {
                reply.put("administerArea", one("title", "管辖区域"));
            }
            if (!members(state, m -> active(m) && id.equals(m.getString("superior"))).isEmpty()) {
                reply.put("administerTeam", one("title", "管辖团队"));
            }
            reply.put("list", list);
            return reply;
        });

        // a member below me resigns with a reason
        server.on("community_service_api", call -> {
            JSONObject member = managed(state, me(state, call), call.get("userid"), false);
            String reason = call.get("reason").trim();
            if (reason.isEmpty()) {
                throw new ApiError("请输入离职理由");
            }
            if (reason.length() > 100) {
                throw new ApiError("离职理由不能超过100个字");
            }
            leave(state, member, "resigned");
            member.put("leaveReason", reason);
            return "";
        });

        // the areas (schools by city) a member administers
        server.on("community_get_member_role", call -> {
            JSONObject member = managed(state, me(state, call), call.get("memberId"), true);
            Map<String, List<String>> byCity = new LinkedHashMap<>();
            for (JSONObject school : schools(state, s -> member.getString("identity").equals(s.getString("member")))) {
                byCity.computeIfAbsent(school.getString("city"), c -> new ArrayList<>()).add(school.getString("title"));
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<String, List<String>> city : byCity.entrySet()) {
                JSONObject area = new JSONObject(true);
                area.put("iconUrl", null);
                area.put("text", state.find("teamCities", "identity", city.getKey()).getString("title") + "："
                        + String.join("、", city.getValue()));
                list.add(area);
            }
            return pageList(list, false, "暂无管辖区域");
        });

        // a team's sub-teams and members, filtered by the keyword
        server.on("community_s_dtm_identity", call -> {
            JSONObject me = me(state, call);
            JSONObject team = team(state, me, call.get("identity").isEmpty() ? me.getString("team") : call.get("identity"));
            String id = team.getString("identity");
            String keyword = call.get("keyword").trim();
            JSONArray teams = new JSONArray();
            for (JSONObject sub : orgs(state, id)) {
                if (sub.getString("title").contains(keyword)) {
                    JSONObject row = new JSONObject(true);
                    row.put("identity", sub.getString("identity"));
                    row.put("title", sub.getString("title"));
                    row.put("desc", headcount(state, sub.getString("identity")) + "人");
                    teams.add(row);
                }
            }
            JSONArray members = new JSONArray();
            for (JSONObject member : members(state, m -> active(m) && id.equals(m.getString("team"))
                    && (m.getString("name").contains(keyword) || m.getString("phone").contains(keyword)))) {
                members.add(orgMember(member));
            }
            JSONObject reply = new JSONObject(true);
            reply.put("navTitle", team.getString("title"));
            reply.put("teams", teams);
            reply.put("members", members);
            reply.put("emptyHintText", keyword.isEmpty() ? "该组织暂无成员" : "没有找到“" + keyword + "”相关的成员");
            return reply;
        });

        // the members I recruited that are in no team yet, a page at a time
        server.on("community_project_unassigned", call -> {
            JSONObject me = me(state, call);
            String keyword = call.get("keyword").trim();
            List<JSONObject> found = members(state, m -> active(m) && m.getString("team").isEmpty()
                    && me.getString("identity").equals(m.getString("superior"))
                    && (m.getString("name").contains(keyword) || m.getString("phone").contains(keyword)));
            int page = Math.max(1, call.getInt("page", 1));
            JSONArray members = new JSONArray();
            for (JSONObject member : page(found, page)) {
                members.add(orgMember(member));
            }
            JSONObject reply = new JSONObject(true);
            reply.put("haveMore", found.size() > page * PAGE_SIZE);
            reply.put("emptyHintText", "暂无未分配的成员");
            reply.put("members", members);
            return reply;
        });

        // a member's detail (or, with superior=true, his superior's); functions for the members below me
        server.on("community_superior_member", call -> {
            JSONObject me = me(state, call);
            JSONObject member = state.find("teamMembers", "identity", call.get("identity"));
            if (member == null) {
                throw new ApiError("成员不存在");
            }
            if ("true".equals(call.get("superior"))) {
                member = state.find("teamMembers", "identity", member.getString("superior"));
                if (member == null) {
                    throw new ApiError("没有上级");
                }
            }
            boolean mine = below(state, member, me);
            if (!mine && !member.equals(me) && !below(state, me, member)) {
                throw new ApiError("无权查看该成员");
            }
            String id = member.getString("identity");
            JSONObject team = state.find("teamOrgs", "identity", member.getString("team"));
            JSONArray infos = new JSONArray();
            infos.add(item2("姓名", member.getString("name")));
            infos.add(item2("职位", member.getString("position")));
            infos.add(item2("手机号", member.getString("phone")));
            infos.add(item2("所属团队", team == null ? "未分配" : team.getString("title")));
            infos.add(item2("入职时间", member.getString("joinTime")));
            infos.add(item2("状态", stateText(member)));
            JSONObject info = new JSONObject(true);
            info.put("title", "基本信息");
            info.put("list", infos);
            JSONObject reply = new JSONObject(true);
            reply.put("navTitle", member.getString("name"));
            reply.put("info", info);
            if (mine && active(member)) {
                JSONArray functions = new JSONArray();
                functions.add(item("校区分配", "cw://team/changeSchool?identity=" + id));
                functions.add(item("办理离职", "cw://team/dimission?identity=" + id + "&content="
                        + encode("确定为" + member.getString("name") + "办理离职吗？")));
                JSONObject function = new JSONObject(true);
                function.put("title", "管理");
                function.put("list", functions);
                reply.put("function", function);
            }
            if (active(member)) {
                reply.put("button", item("拨打电话", "cw://public/tel?phone=" + member.getString("phone")));
            }
            return reply;
        });

        // a manager ends a member's agency
        server.on("community_identity_info", call -> {
            leave(state, managed(state, me(state, call), call.get("identity"), false), "dismissed");
            return "";
        });

        // the cities where an agent has schools, a page at a time
        server.on("community_get_s_member", call -> {
            JSONObject member = managed(state, me(state, call), call.get("identity"), false);
            String keyword = call.get("keyword").trim();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JSONObject school : schools(state, s -> member.getString("identity").equals(s.getString("member")))) {
                JSONObject city = state.find("teamCities", "identity", school.getString("city"));
                if (city.getString("title").contains(keyword) || school.getString("title").contains(keyword)) {
                    counts.merge(city.getString("identity"), 1, Integer::sum);
                }
            }
            List<JSONObject> cities = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("cityId", entry.getKey());
                row.put("city", state.find("teamCities", "identity", entry.getKey()).getString("title") + "（" + entry.getValue() + "所）");
                row.put("expand", false);
                cities.add(row);
            }
            int page = Math.max(1, call.getInt("page", 1));
            return pageList(new JSONArray(new ArrayList<Object>(page(cities, page))), cities.size() > page * PAGE_SIZE,
                    "该代理还没有分配校区");
        });

        // an agent's schools in one city, after the select-all row
        server.on("community_get_s_schools", call -> {
            JSONObject member = managed(state, me(state, call), call.get("identity"), false);
            String keyword = call.get("keyword").trim();
            List<JSONObject> schools = schools(state, s -> member.getString("identity").equals(s.getString("member"))
                    && call.get("cityId").equals(s.getString("city")) && s.getString("title").contains(keyword));
            JSONArray list = new JSONArray();
            JSONObject all = new JSONObject(true);
            all.put("identity", "");
            all.put("title", "全选");
            all.put("canSelect", false);
            list.add(all);
            for (JSONObject school : schools) {
                boolean releasing = school.getBooleanValue("releasing");
                JSONObject row = new JSONObject(true);
                row.put("identity", school.getString("identity"));
                row.put("title", school.getString("title"));
                row.put("status", releasing ? "释放中" : "");
                row.put("canSelect", !releasing);
                row.put("res", school.get("res"));
                list.add(row);
                if (!releasing) {
                    all.put("canSelect", true);
                }
            }
            return pageList(list, false, "该城市没有分配学校");
        });

        // take schools from an agent; one with business in progress is released later
        server.on("community_save_s_members", call -> {
            JSONObject member = managed(state, me(state, call), call.get("identity"), false);
            List<JSONObject> schools = new ArrayList<>();
            for (String id : ids(call)) {
                JSONObject school = state.find("teamSchools", "identity", id);
                if (school == null || !member.getString("identity").equals(school.getString("member"))) {
                    throw new ApiError("该学校不属于" + member.getString("name"));
                }
                schools.add(school);
            }
            if (schools.isEmpty()) {
                throw new ApiError("请选择要删除的学校");
            }
            for (JSONObject school : schools) {
                if (school.get("res") != null) {
                    school.put("releasing", true);
                } else {
                    school.put("member", "");
                }
            }
            return "";
        });

        // picker: the provinces, then a province's cities, that have free schools
        server.on("community_staging_resources", call -> {
            managed(state, me(state, call), call.get("identity"), false);
            JSONArray list = new JSONArray();
            for (Object item : state.list("teamProvinces")) {
                JSONObject province = (JSONObject) item;
                if (!freeSchools(state, "province", province.getString("identity")).isEmpty()) {
                    list.add(picker(province));
                }
            }
            return pageList(list, false, "暂无可分配的校区");
        });

        server.on("community_assignment_status", call -> {
            me(state, call);
            JSONArray list = new JSONArray();
            for (Object item : state.list("teamCities")) {
                JSONObject city = (JSONObject) item;
                if (city.getString("province").equals(call.get("identity"))
                        && !freeSchools(state, "city", city.getString("identity")).isEmpty()) {
                    list.add(picker(city));
                }
            }
            return pageList(list, false, "该省暂无可分配的城市");
        });

        // a city's schools by first letter; the free ones can be chosen
        server.on("community_member_allot", call -> {
            JSONObject member = managed(state, me(state, call), call.get("memberId"), false);
            JSONObject city = state.find("teamCities", "identity", call.get("identity"));
            if (city == null) {
                throw new ApiError("城市不存在");
            }
            String keyword = call.get("keyword").trim();
            Map<String, JSONArray> groups = new LinkedHashMap<>();
            for (JSONObject school : schools(state, s -> city.getString("identity").equals(s.getString("city"))
                    && s.getString("title").contains(keyword))) {
                JSONObject owner = state.find("teamMembers", "identity", school.getString("member"));
                JSONObject row = new JSONObject(true);
                row.put("identity", school.getString("identity"));
                row.put("title", school.getString("title"));
                row.put("status", owner == null ? "" : owner.equals(member) ? "已分配" : "已分配给" + owner.getString("name"));
                row.put("canSelect", owner == null);
                row.put("selected", false);
                groups.computeIfAbsent(school.getString("letter"), l -> new JSONArray()).add(row);
            }
            JSONArray sortList = new JSONArray();
            for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("sortChar", group.getKey());
                row.put("list", group.getValue());
                sortList.add(row);
            }
            JSONObject reply = new JSONObject(true);
            reply.put("emptyHintText", "该城市暂无学校");
            reply.put("tip", "当前城市：" + city.getString("title"));
            reply.put("remind", "确认将选中的学校分配给" + member.getString("name") + "吗？确认之后会即时生效哦");
            reply.put("sortList", sortList);
            return reply;
        });

        server.on("community_save_allot_member", call -> {
            JSONObject member = managed(state, me(state, call), call.get("identity"), false);
            List<JSONObject> schools = new ArrayList<>();
            for (String id : ids(call)) {
                JSONObject school = state.find("teamSchools", "identity", id);
                if (school == null) {
                    throw new ApiError("学校不存在");
                }
                if (!school.getString("member").isEmpty()) {
                    throw new ApiError(school.getString("title") + "已被分配");
                }
                schools.add(school);
            }
            if (schools.isEmpty()) {
                throw new ApiError("请选择要分配的学校");
            }
            for (JSONObject school : schools) {
                school.put("member", member.getString("identity"));
            }
            return "";
        });

        // the recruit QR page of a type; its qrcode is my invite link
        server.on("community_staging_list", call -> {
            JSONObject me = me(state, call);
            JSONObject type = state.find("teamRecruitTypes", "type", call.get("type"));
            if (type == null) {
                throw new ApiError("不支持的招募类型");
            }
            return recruitInfo(call, me, type);
        });

        // the old recruit screens: the first type's QR and the recruit functions
        server.on("host_recruit", call -> {
            JSONObject me = me(state, call);
            JSONObject reply = recruitInfo(call, me, state.list("teamRecruitTypes").getJSONObject(0));
            JSONArray functions = new JSONArray();
            for (Object type : state.list("teamRecruitTypes")) {
                JSONObject recruit = (JSONObject) type;
                functions.add(item(recruit.getString("title"), "cw://recruit/QRcode?type=" + recruit.getString("type")
                        + "&navTitle=" + encode(recruit.getString("title"))));
            }
            functions.add(item("招募记录", "cw://recruit/record"));
            reply.put("function", functions);
            return reply;
        });

        // the record tabs, then one tab's records a page at a time
        server.on("community_team", call -> {
            me(state, call);
            return pageList(state.list("teamRecruitTabs"), false, "");
        });

        server.on("community_search_member", call -> {
            String userID = call.requireUser().getString("userID");
            String key = call.get("key");
            List<JSONObject> found = new ArrayList<>();
            for (Object item : state.list("teamRecruits")) {
                JSONObject record = (JSONObject) item;
                if (userID.equals(record.getString("recruiter")) && (key.isEmpty() || key.equals(record.getString("status")))) {
                    found.add(record);
                }
            }
            int page = Math.max(1, call.getInt("page", 1));
            JSONArray list = new JSONArray();
            for (JSONObject record : page(found, page)) {
                JSONObject row = new JSONObject(true);
                for (String field : new String[]{"name", "phone", "time", "business", "icon"}) {
                    row.put(field, record.get(field));
                }
                list.add(row);
            }
            JSONObject reply = new JSONObject(true);
            reply.put("haveMore", found.size() > page * PAGE_SIZE);
            reply.put("emptyHintText", "暂无招募记录");
            reply.put("list", list);
            return reply;
        });

        // the leave reasons, and a new application with one of them
        server.on("api_settings", call -> {
            call.requireUser();
            return one("reasons", state.list("teamLeaveReasons"));
        });

        server.on("api_report", call -> {
            String userID = call.requireUser().getString("userID");
            String reason = call.get("reason").trim();
            if (reason.isEmpty()) {
                throw new ApiError("请选择离职理由");
            }
            if (state.find("teamLeaveReasons", "value", reason) == null) {
                throw new ApiError("离职理由无效");
            }
            if (call.get("detail").trim().isEmpty()) {
                throw new ApiError("请输入离职详情");
            }
            for (JSONObject leave : leaves(state, userID)) {
                if ("pending".equals(leave.getString("state"))) {
                    throw new ApiError("您的离职申请正在审核中");
                }
            }
            JSONObject leave = new JSONObject(true);
            leave.put("userID", userID);
            leave.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            leave.put("reason", reason);
            leave.put("detail", call.get("detail").trim());
            leave.put("state", "pending");
            state.list("teamLeaves").add(leave);
            return "";
        });

        // my open applications, newest first; feedback on the newest lets me apply again
        server.on("api_message_list", call -> {
            List<JSONObject> leaves = leaves(state, call.requireUser().getString("userID"));
            JSONArray list = new JSONArray();
            for (int i = leaves.size() - 1; i >= 0; i--) {
                JSONObject leave = leaves.get(i);
                JSONObject row = new JSONObject(true);
                row.put("time", leave.getString("time"));
                row.put("reasonTitle", "离职理由");
                row.put("reasonValue", leave.getString("reason"));
                row.put("detailTitle", "离职详情");
                row.put("detailValue", leave.getString("detail"));
                if (leave.getString("feedback") != null) {
                    row.put("feedbackTitle", "审核反馈");
                    row.put("feedbackValue", leave.getString("feedback"));
                    row.put("feedbackTime", leave.getString("feedbackTime"));
                    row.put("feedbackPersonTitle", "审核人");
                    row.put("feedbackPersonName", leave.getString("feedbackPerson"));
                }
                list.add(row);
            }
            JSONObject reply = new JSONObject(true);
            reply.put("feedbackFinish", !leaves.isEmpty() && leaves.get(leaves.size() - 1).getString("feedback") != null ? "y" : "n");
            reply.put("statusList", list);
            return reply;
        });

        // cancel my open applications
        server.on("api_coupon_list", call -> {
            List<JSONObject> leaves = leaves(state, call.requireUser().getString("userID"));
            if (leaves.isEmpty()) {
                throw new ApiError("没有可取消的离职申请");
            }
            for (JSONObject leave : leaves) {
                leave.put("state", "cancelled");
            }
            return "";
        });
    }

    /** The signed-in user's own member. */
    static JSONObject me(State state, Call call) {
        JSONObject me = state.find("teamMembers", "userID", call.requireUser().getString("userID"));
        if (me == null || !active(me)) {
            throw new ApiError("您还没有加入团队");
        }
        return me;
    }

    /** A member below me (or, where allowed, myself). */
    static JSONObject managed(State state, JSONObject me, String identity, boolean selfToo) {
        JSONObject member = state.find("teamMembers", "identity", identity);
        if (member == null) {
            throw new ApiError("成员不存在");
        }
        if (!below(state, member, me) && !(selfToo && member.equals(me))) {
            throw new ApiError("无权管理该成员");
        }
        return member;
    }

    /** My team or a team under it. */
    static JSONObject team(State state, JSONObject me, String identity) {
        JSONObject team = state.find("teamOrgs", "identity", identity);
        for (JSONObject up = team; up != null; up = state.find("teamOrgs", "identity", up.getString("parent"))) {
            if (up.getString("identity").equals(me.getString("team"))) {
                return team;
            }
        }
        throw new ApiError("无权查看该组织");
    }

    /** Whether the member stands, through his superiors, below the manager. */
    static boolean below(State state, JSONObject member, JSONObject manager) {
        JSONObject up = state.find("teamMembers", "identity", member.getString("superior"));
        for (int depth = 0; up != null && depth < 50; depth++) {
            if (up.equals(manager)) {
                return true;
            }
            up = state.find("teamMembers", "identity", up.getString("superior"));
        }
        return false;
    }

    static boolean active(JSONObject member) {
        return "active".equals(member.getString("state"));
    }

    static String stateText(JSONObject member) {
        switch (member.getString("state")) {
            case "dismissed":
                return "已解约";
            case "resigned":
                return "已离职";
            default:
                return "在职";
        }
    }

    /** A member leaves: out of his team, his schools free again. */
    static void leave(State state, JSONObject member, String how) {
        if (!active(member)) {
            throw new ApiError(member.getString("name") + "已不在职");
        }
        for (JSONObject school : schools(state, s -> member.getString("identity").equals(s.getString("member")))) {
            school.put("member", "");
            school.remove("releasing");
        }
        member.put("leaveTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        member.put("state", how);
    }

    static List<JSONObject> members(State state, java.util.function.Predicate<JSONObject> test) {
        return select(state.list("teamMembers"), test);
    }

    static List<JSONObject> schools(State state, java.util.function.Predicate<JSONObject> test) {
        return select(state.list("teamSchools"), test);
    }

    static List<JSONObject> orgs(State state, String parent) {
        return select(state.list("teamOrgs"), o -> parent.equals(o.getString("parent")));
    }

    static List<JSONObject> freeSchools(State state, String field, String identity) {
        return schools(state, s -> {
            if (!s.getString("member").isEmpty()) {
                return false;
            }
            JSONObject city = state.find("teamCities", "identity", s.getString("city"));
            return identity.equals("city".equals(field) ? city.getString("identity") : city.getString("province"));
        });
    }

    /** The active members of a team and of the teams under it. */
    static int headcount(State state, String team) {
        int count = members(state, m -> active(m) && team.equals(m.getString("team"))).size();
        for (JSONObject sub : orgs(state, team)) {
            count += headcount(state, sub.getString("identity"));
        }
        return count;
    }

    static List<JSONObject> select(JSONArray list, java.util.function.Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (Object item : list) {
            if (test.test((JSONObject) item)) {
                found.add((JSONObject) item);
            }
        }
        return found;
    }

    /** The application of a user that are not cancelled, oldest first. */
    static List<JSONObject> leaves(State state, String userID) {
        return select(state.list("teamLeaves"), l -> userID.equals(l.getString("userID")) && !"cancelled".equals(l.getString("state")));
    }

    static List<String> ids(Call call) {
        try {
            JSONArray ids = JSON.parseArray(call.get("data").isEmpty() ? "[]" : call.get("data"));
            return ids.toJavaList(String.class);
        } catch (JSONException e) {
            throw new ApiError("数据格式错误");
        }
    }

    static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    static JSONObject pageList(JSONArray list, boolean haveMore, String emptyHint) {
        JSONObject reply = new JSONObject(true);
        reply.put("list", list);
        reply.put("haveMore", haveMore);
        reply.put("emptyHintText", emptyHint);
        return reply;
    }

    static JSONObject recruitInfo(Call call, JSONObject me, JSONObject type) {
        JSONObject reply = new JSONObject(true);
        reply.put("desc", type.getString("desc"));
        reply.put("content", "我的邀请码：" + me.getString("inviteCode"));
        reply.put("qrcode", call.base + type.getString("path") + "?code=" + me.getString("inviteCode"));
        reply.put("button", item("招募记录", "cw://recruit/record"));
        JSONArray functions = new JSONArray();
        functions.add(item("招募流程", "cw://public/toast?content=" + encode("注册 → 实名认证 → 学籍认证 → 完成")));
        reply.put("function", functions);
        return reply;
    }

    static JSONObject orgMember(JSONObject member) {
        JSONObject row = new JSONObject(true);
        row.put("identity", member.getString("identity"));
        row.put("title", member.getString("name") + "（" + member.getString("position") + "）");
        row.put("logoColor", member.getString("color") == null ? "#4cb9ec" : member.getString("color"));
        row.put("logoText", member.getString("name").substring(0, 1));
        return row;
    }

    static JSONObject teamMember(JSONObject member) {
        JSONObject tag = new JSONObject(true);
        tag.put("memberStatus", member.getString("position"));
        tag.put("borderColor", member.getString("color") == null ? "#4cb9ec" : member.getString("color"));
        JSONObject row = new JSONObject(true);
        row.put("memberId", member.getString("identity"));
        row.put("memberName", member.getString("name"));
        row.put("memberIcon", null);
        row.put("showDetail", true);
        row.put("tags", new JSONArray(new ArrayList<Object>(List.of(tag))));
        return row;
    }

    static JSONObject picker(JSONObject place) {
        JSONObject row = new JSONObject(true);
        row.put("identity", place.getString("identity"));
        row.put("title", place.getString("title"));
        return row;
    }

    static JSONObject info(String title, String value, int type) {
        JSONObject row = new JSONObject(true);
        row.put("title", title);
        row.put("value", value);
        row.put("type", type);
        return row;
    }

    static JSONObject item(String title, String action) {
        JSONObject row = new JSONObject(true);
        row.put("title", title);
        row.put("action", action);
        return row;
    }

    static JSONObject item2(String title, String value) {
        JSONObject row = new JSONObject(true);
        row.put("title", title);
        row.put("value", value);
        return row;
    }

    static JSONObject one(String key, Object value) {
        JSONObject row = new JSONObject(true);
        row.put(key, value);
        return row;
    }

    static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
