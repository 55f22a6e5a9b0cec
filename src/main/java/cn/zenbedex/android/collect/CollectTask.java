package cn.zenbedex.android.collect;

import cn.zenbedex.android.core.collect.util.CollectTrace;
import cn.zenbedex.android.settings.flags.CollectFlags;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.CountDownLatch;

final class CollectTask implements java.lang.Runnable {

    private DeviceCollector owner;

    private String payload;

    private TDOption option;

    private CountDownLatch latch;

    /**
     * 采集数据的线程
     */
    CollectTask(DeviceCollector owner, String payload, TDOption option, CountDownLatch latch) {
        this.owner = owner;
        this.payload = payload;
        this.option = option;
        this.latch = latch;
    }

    /**
     * 解密
     */
    private static String decode(String x, int safe) {
        try {
            char[] c = x.toCharArray();
            int len = c.length / 2;
            byte[] bs = new byte[len];
            for (int i = 0; i < len; i++) {
                int l = "".indexOf(c[i * 2]) << 4;
                bs[i] = (byte) (l | "".indexOf(c[i * 2 + 1]));
            }
            byte p = bs[0];
            bs[0] = (byte) (p ^ 'S');
            for (int i = 1; i < len; i++) {
                p = bs[i];
                bs[i] = (byte) (p ^ bs[i - 1] ^ 'L');
            }
            return new String(bs, "");
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void run() {

        CollectTrace trace = new CollectTrace();

        trace.start(decode("", 75));

        if (CollectFlags.imeiEnabled) {
            owner.info.setImei(
                    trace.record(
                            ImeiCollector.collect(owner.context)));
        }

        owner.info.setSerialNumber(
                trace.record(
                        SerialNumberCollector.collect(owner.context)));

        owner.info.setSim(
                trace.record(
                        SimCollector.collect(owner.context, owner.telephonyManager)));

        owner.info.setStimsi(
                trace.record(
                        StimsiCollector.collect(owner.context, owner.config)));

        owner.info.setMac(
                trace.record(
                        MacCollector.collect(owner.context)));

        owner.info.setSsid(
                trace.record(
                        SsidCollector.collect(owner.context)));

        owner.info.setStm(
                trace.record(
                        StmCollector.collect()));

        owner.info.setCie(
                trace.record(
                        CieCollector.collect(owner.context)));

        owner.info.setBl(
                trace.record(
                        BlCollector.collect(owner.context)));

        HelperJNI.o0o0Oo0(54,
                new Object[]{});
        owner.info.setCing(
                trace.record(
                        CingCollector.collect()));

        owner.info.setGt(
                trace.record(
                        GtCollector.collect(owner.context)));

        owner.info.setGr(
                trace.record(
                        GrCollector.collect()));

        owner.info.setSinfo(
                trace.record(
                        SinfoCollector.collect()));


        owner.info.setContextState(
                trace.record(
                        ContextStateCollector.collect(owner.context)));

        owner.info.setIp(
                trace.record(
                        IpCollector.collect()));

        owner.info.setPi(
                trace.record(
                        PiCollector.collect(owner.context)));

        owner.info.setPram(
                trace.record(
                        PramCollector.collect()));

        owner.info.setPsr(
                trace.record(
                        PsrCollector.collect(owner.context)));

        owner.info.setSensorList(
                trace.record(
                        SensorListCollector.collect()));

        owner.info.setSk(
                trace.record(
                        SkCollector.collect(owner.context)));

        owner.info.setBaseband(
                trace.record(
                        BasebandCollector.collect(owner.context, owner.config, owner.options, owner.telephonyManager)));

        owner.info.setVr(
                trace.record(
                        VrCollector.collect(owner.context)));

        owner.info.setAs(
                trace.record(
                        AsCollector.collect(owner.context)));

        owner.info.setWfc(
                trace.record(
                        WfcCollector.collect(owner.context)));


        owner.info.setCustomData(
                trace.record(
                        CustomDataCollector.collect(owner.context, owner.customData)));

        owner.info.setDt(
                trace.record(
                        DtCollector.collect(owner.context)));

        owner.info.setSl(
                trace.record(
                        SlCollector.collect()));

        owner.info.setOd(
                trace.record(
                        OdCollector.collect(owner.context, owner.config)));

        owner.info.setOcia(
                trace.record(
                        OciaCollector.collect(owner.context)));

        owner.info.setBt(
                trace.record(
                        BtCollector.collect()));

        owner.info.setWi(
                trace.record(
                        WiCollector.collect()));

        owner.info.setSbid(
                trace.record(
                        SbidCollector.collect(owner.context)));

        owner.info.setRis(
                trace.record(
                        RisCollector.collect()));

        owner.info.setCsl(
                trace.record(
                        CslCollector.collect(owner.context, owner.options)));

        owner.info.setCei(
                trace.record(
                        CeiCollector.collect()));

        owner.info.setCsmd(
                trace.record(
                        CsmdCollector.collect(owner.context, owner.options, owner.config)));

        owner.info.setFdl(trace.record(FdlCollector.collect(owner.context)));

        if (CollectFlags.piesEnabled) {
            owner.info.setPies(trace.record(PiesCollector.collect(owner.context, owner.extraParams)));

        }


        owner.info.setLv(trace.record(LvCollector.collect()));

        owner.info.setLpr(trace.record(LprCollector.collect()));

        owner.info.setAllm(trace.record(AllmCollector.collect(owner.context)));

        owner.info.setSi(trace.record(SiCollector.collect()));

        trace.finish();

        if (null != latch) {
            latch.countDown();
        }
    }
}
