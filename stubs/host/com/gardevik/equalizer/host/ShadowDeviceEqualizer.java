/*
 * Under Robolectric, answers the equalizer's queries with fixed values, five bands, a -1500 to
 * 1500 level range and five named presets, where a device reports its own; setting the current
 * preset also writes that preset's levels into every band through the parent shadow.
 */
package com.gardevik.equalizer.host;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * Stand-in for the device's equalizer effect under Robolectric (registered in
 * robolectric.properties): five bands with centre frequencies, a level range, a handful of
 * named presets, and usePreset setting that preset's band levels. Levels that are set read back
 * as Robolectric's own shadow keeps them.
 */
@Implements(Equalizer.class)
public class ShadowDeviceEqualizer extends ShadowEqualizer {

    static final int[] CENTER_FREQUENCIES = {60000, 230000, 910000, 3600000, 14000000};
    static final String[] PRESET_NAMES = {"Normal", "Classical", "Dance", "Flat", "Rock"};
    static final short[][] PRESET_LEVELS = {
            {300, 0, 0, 0, 300}, {500, 300, -200, 400, 400}, {600, 0, 200, 400, 100},
            {0, 0, 0, 0, 0}, {500, 300, -100, 300, 500}};

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        byte[] param = parameter.array();
        int argument = param.length > 4 ? AudioEffect.byteArrayToInt(param, 4) : 0;
        byte[] value;
        switch (AudioEffect.byteArrayToInt(param, 0)) {
            case Equalizer.PARAM_NUM_BANDS:
                value = AudioEffect.shortToByteArray((short) CENTER_FREQUENCIES.length);
                break;
            case Equalizer.PARAM_LEVEL_RANGE:
                value = AudioEffect.concatArrays(AudioEffect.shortToByteArray((short) -1500),
                        AudioEffect.shortToByteArray((short) 1500));
                break;
            case Equalizer.PARAM_BAND_LEVEL:
                value = AudioEffect.shortToByteArray((short) 0);
                break;
            case Equalizer.PARAM_CENTER_FREQ:
                value = AudioEffect.intToByteArray(CENTER_FREQUENCIES[argument]);
                break;
            case Equalizer.PARAM_GET_NUM_OF_PRESETS:
                value = AudioEffect.shortToByteArray((short) PRESET_NAMES.length);
                break;
            case Equalizer.PARAM_GET_PRESET_NAME:
                value = (PRESET_NAMES[argument] + '\0').getBytes(StandardCharsets.ISO_8859_1);
                break;
            default:
                return super.getDefaultParameter(parameter);
        }
        return Optional.of(ByteBuffer.wrap(value));
    }

    @Override
    protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value) {
        int status = super.native_setParameter(psize, param, vsize, value);
        if (AudioEffect.byteArrayToInt(param, 0) == Equalizer.PARAM_CURRENT_PRESET) {
            short[] levels = PRESET_LEVELS[AudioEffect.byteArrayToShort(value, 0)];
            for (int band = 0; band < levels.length; band++) {
                byte[] bandParam = AudioEffect.concatArrays(
                        AudioEffect.intToByteArray(Equalizer.PARAM_BAND_LEVEL), AudioEffect.intToByteArray(band));
                super.native_setParameter(bandParam.length, bandParam, 2, AudioEffect.shortToByteArray(levels[band]));
            }
        }
        return status;
    }
}
