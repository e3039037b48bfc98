package androidx.databinding;

/**
 * The app's mapper: the app module's mapper, which names the other modules' mappers, and each
 * module by name, so that a module's layouts bind while the build holds it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper("com.renvevik.ydy");
    addMapper("com.evvovia.base");
    addMapper("com.evvovia.util");
    addMapper("com.evvovia.commonview");
    addMapper("com.evvovia.livecommon");
    addMapper("com.evvovia.login");
    addMapper("com.evvovia.loginpage");
    addMapper("com.evvovia.main");
    addMapper("com.evvovia.mainpage");
    addMapper("com.evvovia.me");
    addMapper("com.evvovia.money");
    addMapper("com.evvovia.invitation");
    addMapper("com.evvovia.anchorcenter");
    addMapper("com.evvovia.ranking");
    addMapper("com.evvovia.fans");
    addMapper("com.evvovia.home");
    addMapper("com.evvovia.homepage");
    addMapper("com.evvovia.imjmessage");
    addMapper("com.evvovia.message");
    addMapper("com.evvovia.map");
    addMapper("com.evvovia.trend");
    addMapper("com.evvovia.shortvideo");
    addMapper("com.evvovia.videocommon");
    addMapper("com.evvovia.one2onelive");
    addMapper("com.evvovia.onevoicelive");
  }
}
