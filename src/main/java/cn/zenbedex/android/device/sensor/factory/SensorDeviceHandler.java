package cn.zenbedex.android.device.sensor.factory;

import cn.zenbedex.android.device.sensor.SensorDevice;
import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * 创建SensorDevice实例
 */
final class SensorDeviceHandler implements InvokeHandler {
    private Class sensorClass;

    @Override
    public final Object invoke() {
        return new SensorDevice(sensorClass);
    }

    SensorDeviceHandler(Class sensorClass) {
        this.sensorClass = sensorClass;
    }
}
