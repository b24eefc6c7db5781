// Stand-in for the payment service's wallet session. It answers unpaid: account not opened, no pay
// password, zero balance. Only tests set it, through setWallet.
package p.a.y.e.a.s.e.net;

public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    private String accountStatus = "未开户";
    private String payPassword;
    private double money;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public static String getAccountStatus() {
        return INSTANCE.accountStatus;
    }

    public static String getPayPassword() {
        return INSTANCE.payPassword;
    }

    public double getMoney() {
        return money;
    }

    public static void setWallet(String accountStatus, String payPassword, double money) {
        INSTANCE.accountStatus = accountStatus;
        INSTANCE.payPassword = payPassword;
        INSTANCE.money = money;
    }
}
