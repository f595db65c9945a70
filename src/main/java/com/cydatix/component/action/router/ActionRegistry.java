package com.cydatix.component.action.router;

import com.cydatix.chooseway.auth.activity.AccreditActivity;
import com.cydatix.chooseway.auth.activity.RealNameAuthActivity;
import com.cydatix.chooseway.common.activity.PlateNumberUpdateActivity;
import com.cydatix.chooseway.common.activity.SharePageActivity;
import com.cydatix.chooseway.home.activity.HomeActivity;
import com.cydatix.chooseway.home.activity.MessageCenterActivity;
import com.cydatix.chooseway.home.activity.MessageDetailActivity;
import com.cydatix.chooseway.login.activity.LoginActivity;
import com.cydatix.chooseway.salary.activity.SalaryAmountActivity;
import com.cydatix.chooseway.salary.activity.SalaryDetailActivity;
import com.cydatix.chooseway.salary.activity.SalaryHistoryActivity;
import com.cydatix.chooseway.salary.activity.SalaryHomeActivity;
import com.cydatix.chooseway.salary.activity.SalaryPageActivity;
import com.cydatix.chooseway.salary.activity.SalaryPerformanceActivity;
import com.cydatix.chooseway.salary.activity.SalaryRatioActivity;
import com.cydatix.chooseway.team.activity.AllotCampusActivity;
import com.cydatix.chooseway.team.activity.ApplyStatusActivity;
import com.cydatix.chooseway.team.activity.DismissionApplyActivity;
import com.cydatix.chooseway.team.activity.NewMemberDetailActivity;
import com.cydatix.chooseway.team.activity.NewOrganizationActivity;
import com.cydatix.chooseway.team.activity.NewTeamMemberActivity;
import com.cydatix.chooseway.team.activity.recruit.RecruitQRCodeActivity;
import com.cydatix.chooseway.team.activity.recruit.RecruitRecordActivity;
import com.cydatix.chooseway.user.activity.AboutActivity;
import com.cydatix.chooseway.user.activity.BindAxdStatusActivity;
import com.cydatix.chooseway.user.activity.HelpCenterActivity;
import com.cydatix.chooseway.user.activity.MineUserDetailActivity;
import com.cydatix.chooseway.user.activity.SecuritySettingActivity;
import com.cydatix.chooseway.web.activity.WebViewActivity;
import com.cydatix.component.action.executor.ADImageExecutor;
import com.cydatix.component.action.executor.ADWebExecutor;
import com.cydatix.component.action.executor.CallPhoneExecutor;
import com.cydatix.component.action.executor.DimissionExecutor;
import com.cydatix.component.action.executor.QQExecutor;
import com.cydatix.component.action.executor.ShareExecutor;
import com.cydatix.component.action.executor.ToastExecutor;
import com.cydatix.component.parser.activity.PageActivity;

public class ActionRegistry {

    /**
     * Root of the route tree; null until init runs, and after that init does nothing.
     */
    private static ActionNode instance;

    public static void init(){
        if(instance == null){
            ActionTreeNode root = ActionTreeNode.create();

            root.addRoute(PageActivity.class,"page","initWithPageId");
            root.addRoute(AccreditActivity.class,"public","perfectInfo");
            root.addRoute(RealNameAuthActivity.class,"public","realName");
            root.addRoute(SharePageActivity.class,"public","pictureShare");
            // One class may sit under several paths; RealNameAuthActivity is reachable from both
            // public/realName and public/verifyCode.
            root.addRoute(RealNameAuthActivity.class,"public","verifyCode");
            root.addRoute(ApplyStatusActivity.class,"public","demissionStatus");
            root.addRoute(DismissionApplyActivity.class,"public","applyDemission");
            root.addRoute(PlateNumberUpdateActivity.class,"public","catchCar");

            root.addRoute(RecruitRecordActivity.class,"recruit","record");
            root.addRoute(RecruitQRCodeActivity.class,"recruit","QRcode");
            root.addRoute(WebViewActivity.class,"web","loadUrl");

            root.addRoute(MessageCenterActivity.class,"info","main");


            root.addRoute(MessageDetailActivity.class,"notification","detail");
            // Classes that are not direct BaseActivity subclasses are built in
            // ActionTreeNode.execute through a public constructor taking ActionRequest; the three
            // adWeb paths share one executor class.
            root.addRoute(ADWebExecutor.class,"adWeb","loadUrl");
            root.addRoute(ADWebExecutor.class,"adWeb","loadUrlData");
            root.addRoute(ADWebExecutor.class,"adWeb","loadCustomUrl");


            root.addRoute(SalaryHomeActivity.class,"salary","main");
            root.addRoute(SalaryDetailActivity.class,"salary","detail");
            root.addRoute(SalaryPerformanceActivity.class,"salary","bonusDetail");

            root.addRoute(BindAxdStatusActivity.class,"bindDetail");
            root.addRoute(SecuritySettingActivity.class,"mine","setting");

            root.addRoute(AboutActivity.class,"mine","aboutUs");
            root.addRoute(HelpCenterActivity.class,"mine","helpCenter");

            root.addRoute(LoginActivity.class,"login","login");

            root.addRoute(MineUserDetailActivity.class,"mine","detail");

            root.addRoute(NewOrganizationActivity.class,"team","organization");
            root.addRoute(NewMemberDetailActivity.class,"team","memberDetail");
            root.addRoute(NewTeamMemberActivity.class,"team","members");
            root.addRoute(AllotCampusActivity.class,"team","changeSchool");
            root.addRoute(DimissionExecutor.class,"team","dimission");

            root.addRoute(SalaryAmountActivity.class,"salary","rollOut");
            root.addRoute(SalaryRatioActivity.class,"salary","commission");
            root.addRoute(SalaryHistoryActivity.class,"salary","record");
            root.addRoute(SalaryPageActivity.class,"salary","list");

            root.addRoute(ToastExecutor.class,"public","toast");
            root.addRoute(QQExecutor.class,"public","qq");
            root.addRoute(ShareExecutor.class,"public","share");
            root.addRoute(CallPhoneExecutor.class,"public","tel");
            root.addRoute(ADImageExecutor.class,"public","imageDialog");

            root.addRoute(HomeActivity.class,"public","home");
            // LoginActivity is reachable as both login/login and user/login.
            root.addRoute(LoginActivity.class,"user","login");

            // Published only after every route has been added.
            instance = root;
        }
    }

    /**
     * Builds the tree on first use, so callers need not call init themselves.
     */
    public static ActionNode getInstance() {

        if(instance == null){
            init();
        }

        return instance;
    }
}
