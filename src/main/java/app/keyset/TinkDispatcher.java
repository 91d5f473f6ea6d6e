/*
 * Bundles many unrelated single-method callbacks behind one class, where the final kind value set
 * at construction picks which branch each interface method runs. Its largest job is parseKey,
 * which turns a Tink ProtoKeySerialization into a typed AEAD key: check the type URL, parse the
 * proto bytes, require version 0, validate sizes, map the output prefix type to a Variant, then
 * build parameters and key. Other methods create media extractors, open a DRM handle with a no-op
 * fallback, and forward player, controller and session events. No state exists between calls
 * beyond kind.
 */
package app.keyset;

import aead.AesCtrHmacAeadParameters;
import aead.AesEaxParameters;
import aead.AesGcmParameters;
import aead.AesGcmSivParameters;
import aead.ChaCha20Poly1305Key;
import aead.HashTypes;
import aead.Variant;
import aead.XChaCha20Poly1305Key;

import android.media.UnsupportedSchemeException;
import android.os.Looper;
import android.os.RemoteException;

import app.media.Controller;
import app.media.ControllerEventHandler;
import app.media.ControllerImpl;
import app.media.ControllerInfo;
import app.media.RemoteCommand;
import app.media.RemoteController;
import app.media.SessionCommand;
import app.media.SessionContext;
import app.media.SessionImpl;

import base.Function;

import builders.AesCtrHmacAeadKeyBuilder;

import com.google.crypto.tink.util.Bytes;

import check.Assertions;

import collect.ImmutableList;
import collect.ImmutableListIterator;
import collect.Iterables;
import collect.RegularImmutableList;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import common.AesCtrHmacAeadParametersBuilder;
import common.Events;
import common.FlagSet;
import common.PlayerListener;

import drm.DrmProvider;
import drm.DrmReference;
import drm.FrameworkMediaDrm;
import drm.MediaDrmHandle;
import drm.UnsupportedDrmException;

import events.ListenerNotification;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import fallback.NoOpMediaDrm;

import functions.Mapper;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;
import java.util.UUID;

import com.google.crypto.tink.Key;

import player.PlayerImpl;

import proto.AesCtrHmacAeadKeyProto;
import proto.AesEaxKeyProto;
import proto.AesGcmKeyProto;
import proto.AesGcmSivKeyProto;
import proto.ChaCha20Poly1305KeyProto;
import com.google.crypto.tink.proto.OutputPrefixType;
import proto.XChaCha20Poly1305KeyProto;

import runnables.ControllerTask;

import secret.KeyMaterial;

import serialization.KeyParser;
import serialization.ProtoKeySerialization;

import shared.KeyBuilder;
import shared.SubtitleParserFactory;

import source.ItemGroup;

import text.SubtitleParsers;

import ts.Ac3Extractor;
import ts.Ac4Extractor;
import ts.AdtsExtractor;
import ts.PayloadReaderFactory;
import ts.PsExtractor;
import ts.TsExtractor;

import util.IterationFinishedEvent;
import util.ListenerEvent;
import util.Log;
import util.TimestampAdjuster;

import wav.WavExtractor;

/**
 * Implements several unrelated callbacks, key parsers and factories; {@code kind} selects the
 * behaviour of each one.
 */
public final class TinkDispatcher implements
    Function, ExtractorsFactory, KeyParser, DrmReference, DrmProvider, IterationFinishedEvent,
    ListenerEvent, ControllerEventHandler, RemoteCommand, SessionCommand {
  /**
   * Fixed at construction and never changed; every interface method switches on it, and a value no
   * case names takes that method's default branch.
   */
  public final int kind;

  public TinkDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Kind 18 reports playback state 1 to the listener; every other kind reports volume 0f. The
   * argument must be a PlayerListener or the cast throws ClassCastException.
   */
  @Override
  public void configure(Object obj) {
    switch (kind) {
      case 18:
        ((PlayerListener) obj).onPlaybackStateChanged(1);
        break;
      default:
        ((PlayerListener) obj).onVolumeChanged(0f);
    }
  }

  /**
   * Kind 0 copies the ItemGroup's items into an ImmutableList; any other kind treats the argument
   * as a PlayerImpl, checks the application thread, then maps each playbackInfo entry through
   * Mapper(5) and copies the results into an ImmutableList.
   */
  @Override
  public Object apply(Object obj) {
    switch (kind) {
      case 0:
        return ImmutableList.copyOfItems(((ItemGroup) obj).items);
      default:
        PlayerImpl player = (PlayerImpl) obj;
        // Runs before playbackInfo is read, so the thread check precedes any access to player
        // state.
        player.verifyApplicationThread();
        RegularImmutableList entries = player.playbackInfo.entries;
        return ImmutableList.copyOf(
            Iterables.transform(
                new Mapper(5),
                entries));
    }
  }

  /**
   * Kind 6 parses an AES-CTR-HMAC key inline; 7 to 10 go to the EAX, GCM, GCM-SIV and ChaCha20
   * helpers, and any other kind falls to XChaCha20. Each path checks in the same order (type URL,
   * proto parse, version, sizes, prefix variant, then key build) and stops at the first failing
   * check.
   */
  @Override
  public Key parseKey(
      ProtoKeySerialization
          serializedKey)
      throws GeneralSecurityException {
    switch (kind) {
      case 6:
        // A mismatched type URL throws IllegalArgumentException, which is unchecked and not
        // covered by the declared GeneralSecurityException, so callers catching only the latter
        // will not see it. Parsing happens only after the URL matches.
        if (!((String) serializedKey.typeUrl)
            .equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
          throw new IllegalArgumentException(
              "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
        }
        try {
          // Parsing uses an empty extension registry; malformed bytes raise
          // InvalidProtocolBufferException, which the catch at the end of this case turns into a
          // GeneralSecurityException with a fixed message.
          AesCtrHmacAeadKeyProto protoKey =
              AesCtrHmacAeadKeyProto.parseFrom(
                  (ByteString) serializedKey.value,
                  ExtensionRegistryLite.getEmptyRegistry());
          // Only version 0 is accepted, checked before any size, so a key of another version fails
          // with this message whatever its contents.
          if (protoKey.getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
          }
          AesCtrHmacAeadParametersBuilder parametersBuilder =
              new AesCtrHmacAeadParametersBuilder();
          // Builder fields start null and the variant starts as NO_PREFIX; that default stays in p
          // and is what the RAW prefix case keeps.
          parametersBuilder.aesKeySizeBytes = null;
          parametersBuilder.hmacKeySizeBytes = null;
          parametersBuilder.tagSizeBytes = null;
          parametersBuilder.hashType = null;
          Variant p = Variant.AES_CTR_HMAC_AEAD_NO_PREFIX;
          parametersBuilder.variant = p;
          int aesKeySize = protoKey.getAesCtrKey().getKeyValue().size();
          // AES-CTR accepts 16, 24 or 32 bytes; a 20-byte key throws
          // InvalidAlgorithmParameterException, a GeneralSecurityException subclass, so callers
          // see one checked type.
          if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
            throw new InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                    aesKeySize));
          }
          parametersBuilder.aesKeySizeBytes = aesKeySize;
          int hmacKeySize = protoKey.getHmacKey().getKeyValue().size();
          // HMAC keys have only a lower bound: 16 bytes passes, 15 throws, and there is no upper
          // limit here.
          if (hmacKeySize < 16) {
            throw new InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                    hmacKeySize));
          }
          parametersBuilder.hmacKeySizeBytes = hmacKeySize;
          int tagSize = protoKey.getHmacKey().getParams().getTagSize();
          // Tag size comes from the HMAC params, not the key, and must be at least 10 bytes; 10
          // passes, 9 throws.
          if (tagSize < 10) {
            throw new GeneralSecurityException(
                String.format(
                    "Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
          }
          parametersBuilder.tagSizeBytes = tagSize;
          parametersBuilder.hashType =
              HashTypes.fromProto(protoKey.getHmacKey().getParams().getHash());
          OutputPrefixType outputPrefixType = (OutputPrefixType) serializedKey.outputPrefixType;
          // Switches on the enum ordinal, which follows the proto order 1 TINK, 2 LEGACY, 3 RAW, 4
          // CRUNCHY. LEGACY and CRUNCHY both give the CRUNCHY variant, RAW keeps NO_PREFIX, and 0
          // (UNKNOWN_PREFIX) or any other ordinal throws; reordering the enum would change this
          // mapping.
          switch (outputPrefixType.ordinal()) {
            case 1:
              p = Variant.AES_CTR_HMAC_AEAD_TINK;
              break;
            case 2:
            case 4:
              p = Variant.AES_CTR_HMAC_AEAD_CRUNCHY;
              break;
            case 3:
              break;
            default:
              throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                  + outputPrefixType.getNumber());
          }
          parametersBuilder.variant = p;
          // Built only after sizes, hash type and variant have passed the checks above, so the
          // parameters carry the validated values.
          AesCtrHmacAeadParameters parameters = parametersBuilder.build();
          AesCtrHmacAeadKeyBuilder keyBuilder = new AesCtrHmacAeadKeyBuilder();
          keyBuilder.aesKeyBytes = null;
          keyBuilder.hmacKeyBytes = null;
          keyBuilder.idRequirement = null;
          keyBuilder.parameters = parameters;
          // toByteArray yields a fresh array and Bytes.copyFrom copies it again, so the key holds
          // no reference to the proto's buffer.
          byte[] aesKey = protoKey.getAesCtrKey().getKeyValue().toByteArray();
          keyBuilder.aesKeyBytes = new KeyMaterial(15, Bytes.copyFrom(aesKey));
          byte[] hmacKey = protoKey.getHmacKey().getKeyValue().toByteArray();
          keyBuilder.hmacKeyBytes = new KeyMaterial(15, Bytes.copyFrom(hmacKey));
          // The id requirement is passed through from the serialization unchanged; a null value
          // survives the cast.
          keyBuilder.idRequirement = (Integer) serializedKey.idRequirement;
          return keyBuilder.build();
        } catch (InvalidProtocolBufferException e) {
          throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
        }

      case 7:
        return parseAesEaxKey(serializedKey);
      case 8:
        return parseAesGcmKey(serializedKey);
      case 9:
        return parseAesGcmSivKey(serializedKey);
      case 10:
        return parseChaCha20Poly1305Key(serializedKey);
      default:
        return parseXChaCha20Poly1305Key(serializedKey);
    }
  }

  /**
   * Same steps as the AES-CTR-HMAC case with EAX rules: key of 16, 24 or 32 bytes, IV of 12 or 16
   * bytes read from the proto params, and a tag fixed at 16 bytes.
   */
  private static Key parseAesEaxKey(ProtoKeySerialization in)
      throws GeneralSecurityException {
    if (!((String) in.typeUrl)
        .equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
      throw new IllegalArgumentException(
          "Wrong type URL in call to AesEaxParameters.parseParameters");
    }
    AesEaxKeyProto protoKey;
    try {
      protoKey = AesEaxKeyProto.parseFrom(
              (ByteString) in.value,
              ExtensionRegistryLite.getEmptyRegistry());
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException("Parsing AesEaxcKey failed");
    }
    if (protoKey.getVersion() != 0) {
      throw new GeneralSecurityException("Only version 0 keys are accepted");
    }
    Variant p = Variant.AES_EAX_NO_PREFIX;
    int keySize = protoKey.getKeyValue().size();
    if (keySize != 16 && keySize != 24 && keySize != 32) {
      throw new InvalidAlgorithmParameterException(
          String.format(
              "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
              keySize));
    }
    // For example, key 32, IV 16 and a TINK prefix give AesEaxParameters(32, 16, 16,
    // AES_EAX_TINK), while IV 8 throws.
    int ivSize = protoKey.getParams().getIvSize();
    if (ivSize != 12 && ivSize != 16) {
      throw new GeneralSecurityException(
          String.format(
              "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
    }
    OutputPrefixType outputPrefixType = (OutputPrefixType) in.outputPrefixType;
    // Same ordinal mapping as the AES-CTR-HMAC case: LEGACY and CRUNCHY share a variant, and RAW
    // keeps the NO_PREFIX default.
    switch (outputPrefixType.ordinal()) {
      case 1:
        p = Variant.AES_EAX_TINK;
        break;
      case 2:
      case 4:
        p = Variant.AES_EAX_CRUNCHY;
        break;
      case 3:
        break;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
            + outputPrefixType.getNumber());
    }
    AesEaxParameters params =
        new AesEaxParameters(
            keySize,
            ivSize,
            16,
            p);
    // Key fields are reset to null before being set, then buildAesEaxKey combines the parameters,
    // a copy of the key bytes and the id requirement.
    KeyBuilder keyBuilder = new KeyBuilder(22, false);
    keyBuilder.keyBytes = null;
    keyBuilder.idRequirement = null;
    keyBuilder.parameters = params;
    keyBuilder.keyBytes =
        new KeyMaterial(15, Bytes.copyFrom(protoKey.getKeyValue().toByteArray()));
    keyBuilder.idRequirement = (Integer) in.idRequirement;
    return keyBuilder.buildAesEaxKey();
  }

  /**
   * Validates like the EAX helper but reads no IV or tag from the proto: every parsed GCM key gets
   * a 12-byte IV and a 16-byte tag.
   */
  private static Key parseAesGcmKey(ProtoKeySerialization in)
      throws GeneralSecurityException {
    if (!((String) in.typeUrl)
        .equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
      throw new IllegalArgumentException(
          "Wrong type URL in call to AesGcmParameters.parseParameters");
    }
    AesGcmKeyProto protoKey;
    try {
      protoKey = AesGcmKeyProto.parseFrom(
              (ByteString) in.value,
              ExtensionRegistryLite.getEmptyRegistry());
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException("Parsing AesGcmKey failed");
    }
    if (protoKey.getVersion() != 0) {
      throw new GeneralSecurityException("Only version 0 keys are accepted");
    }
    Variant p = Variant.AES_GCM_NO_PREFIX;
    int keySize = protoKey.getKeyValue().size();
    if (keySize != 16 && keySize != 24 && keySize != 32) {
      throw new InvalidAlgorithmParameterException(
          String.format(
              "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
              keySize));
    }
    OutputPrefixType outputPrefixType = (OutputPrefixType) in.outputPrefixType;
    switch (outputPrefixType.ordinal()) {
      case 1:
        p = Variant.AES_GCM_TINK;
        break;
      case 2:
      case 4:
        p = Variant.AES_GCM_CRUNCHY;
        break;
      case 3:
        break;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
            + outputPrefixType.getNumber());
    }
    AesGcmParameters params =
        new AesGcmParameters(keySize, 12, 16, p);
    KeyBuilder keyBuilder = new KeyBuilder(23, false);
    keyBuilder.keyBytes = null;
    keyBuilder.idRequirement = null;
    keyBuilder.parameters = params;
    keyBuilder.keyBytes =
        new KeyMaterial(15, Bytes.copyFrom(protoKey.getKeyValue().toByteArray()));
    keyBuilder.idRequirement = (Integer) in.idRequirement;
    return keyBuilder.buildAesGcmKey();
  }

  /**
   * GCM-SIV narrows the AES sizes to 16 or 32 bytes, so a 24-byte key that GCM accepts is rejected
   * here; parameters carry only size and variant.
   */
  private static Key parseAesGcmSivKey(ProtoKeySerialization in)
      throws GeneralSecurityException {
    if (!((String) in.typeUrl)
        .equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
      throw new IllegalArgumentException(
          "Wrong type URL in call to AesGcmSivParameters.parseParameters");
    }
    AesGcmSivKeyProto protoKey;
    try {
      protoKey = AesGcmSivKeyProto.parseFrom(
              (ByteString) in.value,
              ExtensionRegistryLite.getEmptyRegistry());
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
    }
    if (protoKey.getVersion() != 0) {
      throw new GeneralSecurityException("Only version 0 keys are accepted");
    }
    Variant p = Variant.AES_GCM_SIV_NO_PREFIX;
    int keySize = protoKey.getKeyValue().size();
    if (keySize != 16 && keySize != 32) {
      throw new InvalidAlgorithmParameterException(
          String.format(
              "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
              keySize));
    }
    OutputPrefixType outputPrefixType = (OutputPrefixType) in.outputPrefixType;
    switch (outputPrefixType.ordinal()) {
      case 1:
        p = Variant.AES_GCM_SIV_TINK;
        break;
      case 2:
      case 4:
        p = Variant.AES_GCM_SIV_CRUNCHY;
        break;
      case 3:
        break;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
            + outputPrefixType.getNumber());
    }
    AesGcmSivParameters params =
        new AesGcmSivParameters(
            keySize, p);
    KeyBuilder keyBuilder = new KeyBuilder(24, false);
    keyBuilder.keyBytes = null;
    keyBuilder.idRequirement = null;
    keyBuilder.parameters = params;
    keyBuilder.keyBytes =
        new KeyMaterial(15, Bytes.copyFrom(protoKey.getKeyValue().toByteArray()));
    keyBuilder.idRequirement = (Integer) in.idRequirement;
    return keyBuilder.buildAesGcmSivKey();
  }

  /**
   * Has no key-size check of its own and sets the variant in every prefix case instead of starting
   * from a default; LEGACY and CRUNCHY both give CHACHA20_POLY1305_CRUNCHY. The key comes directly
   * from ChaCha20Poly1305Key.create rather than a builder.
   */
  private static Key parseChaCha20Poly1305Key(ProtoKeySerialization in)
      throws GeneralSecurityException {
    if (!((String) in.typeUrl)
        .equals(
            "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
      throw new IllegalArgumentException(
          "Wrong type URL in call to "
              + "ChaCha20Poly1305Parameters.parseParameters");
    }
    ChaCha20Poly1305KeyProto protoKey;
    try {
      protoKey = ChaCha20Poly1305KeyProto.parseFrom(
              (ByteString) in.value,
              ExtensionRegistryLite.getEmptyRegistry());
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
    }
    if (protoKey.getVersion() != 0) {
      throw new GeneralSecurityException("Only version 0 keys are accepted");
    }
    OutputPrefixType outputPrefixType = (OutputPrefixType) in.outputPrefixType;
    Variant p;
    switch (outputPrefixType.ordinal()) {
      case 1:
        p = Variant.CHACHA20_POLY1305_TINK;
        break;
      case 2:
        p = Variant.CHACHA20_POLY1305_CRUNCHY;
        break;
      case 3:
        p = Variant.CHACHA20_POLY1305_NO_PREFIX;
        break;
      case 4:
        p = Variant.CHACHA20_POLY1305_CRUNCHY;
        break;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
            + outputPrefixType.getNumber());
    }
    return ChaCha20Poly1305Key.create(
        p,
        new KeyMaterial(15, Bytes.copyFrom(protoKey.getKeyValue().toByteArray())),
        (Integer) in.idRequirement);
  }

  /**
   * Mirrors the ChaCha20 helper step for step, with the XChaCha20 type URL, proto and variants.
   */
  private static Key parseXChaCha20Poly1305Key(ProtoKeySerialization in)
      throws GeneralSecurityException {
    if (!((String) in.typeUrl)
        .equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
      throw new IllegalArgumentException(
          "Wrong type URL in call to "
              + "XChaCha20Poly1305Parameters.parseParameters");
    }
    XChaCha20Poly1305KeyProto protoKey;
    try {
      protoKey = XChaCha20Poly1305KeyProto.parseFrom(
              (ByteString) in.value,
              ExtensionRegistryLite.getEmptyRegistry());
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
    }
    if (protoKey.getVersion() != 0) {
      throw new GeneralSecurityException("Only version 0 keys are accepted");
    }
    OutputPrefixType outputPrefixType = (OutputPrefixType) in.outputPrefixType;
    Variant p;
    switch (outputPrefixType.ordinal()) {
      case 1:
        p = Variant.XCHACHA20_POLY1305_TINK;
        break;
      case 2:
        p = Variant.XCHACHA20_POLY1305_CRUNCHY;
        break;
      case 3:
        p = Variant.XCHACHA20_POLY1305_NO_PREFIX;
        break;
      case 4:
        p = Variant.XCHACHA20_POLY1305_CRUNCHY;
        break;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
            + outputPrefixType.getNumber());
    }
    return XChaCha20Poly1305Key.create(
        p,
        new KeyMaterial(15, Bytes.copyFrom(protoKey.getKeyValue().toByteArray())),
        (Integer) in.idRequirement);
  }

  /**
   * Kind 21 checks, only while connected, that the caller runs on the controller's application
   * looper and that callback is non-null; 22 sends event 26 with a ListenerNotification(12); 23
   * posts a ControllerTask(15) to the controller; any other kind throws ClassCastException.
   */
  @Override
  public void handleEvent(ControllerImpl listener) {
    switch (kind) {
      case 21:
        if (listener.isConnected()) {
          Controller player = listener.controller;
          // Looper.myLooper() is null on a thread without a looper, so the check also fails there.
          Assertions.checkState(Looper.myLooper() == player.applicationHandler.getLooper());
          player.callback.getClass();
        }
        break;
      case 22:
        listener.listeners.sendEvent(
            26,
            new ListenerNotification(12));
        break;
      case 23:
        Controller player3 = listener.controller;
        // Fails with NullPointerException before posting if the controller is null.
        Objects.requireNonNull(player3);
        player3.post(new ControllerTask(15, player3));
        break;
      default:
        throw new ClassCastException();
    }
  }

  /**
   * Kinds 25 and 26 only null-check listeners and ignore flags; every other kind forwards flags to
   * dispatch, whose RemoteException propagates.
   */
  @Override
  public void notifyCode(RemoteController listeners, int flags)
      throws RemoteException {
    switch (kind) {
      case 25:
        listeners.getClass();
        break;
      case 26:
        listeners.getClass();
        break;
      default:
        listeners.dispatch(flags);
        break;
    }
  }

  /**
   * Both branches do the same thing: the argument is cast to PlayerListener and given the FlagSet
   * wrapped in a new Events, so kind does not change the result.
   */
  @Override
  public void attach(Object mx, FlagSet delegate) {
    switch (kind) {
      case 17:
        PlayerListener listener = (PlayerListener) mx;
        listener.onEvents(new Events(delegate));
        break;
      default:
        PlayerListener playerListener = (PlayerListener) mx;
        playerListener.onEvents(new Events(delegate));
        break;
    }
  }

  /**
   * Returns a new single-extractor array on each call: kind 1 Ac3Extractor, 2 Ac4Extractor, 3
   * AdtsExtractor(0), 4 PsExtractor, 5 TsExtractor, any other kind WavExtractor. Fresh instances
   * mean callers never share extractor state.
   */
  @Override
  public Extractor[] createExtractors() {
    switch (kind) {
      case 1:
        return new Extractor[]{new Ac3Extractor()};
      case 2:
        return new Extractor[]{new Ac4Extractor()};
      case 3:
        return new Extractor[]{new AdtsExtractor(0)};
      case 4:
        return new Extractor[]{new PsExtractor()};
      case 5:
        // The TS extractor gets a TimestampAdjuster starting at 0, a payload reader factory over
        // an empty list, and the UNSUPPORTED subtitle parser factory.
        TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        RegularImmutableList emptyList = RegularImmutableList.EMPTY;
        PayloadReaderFactory payloadReaderFactory = new PayloadReaderFactory(emptyList, 0);
        SubtitleParserFactory subtitleParserFactory = SubtitleParsers.UNSUPPORTED;
        return new Extractor[]{
            new TsExtractor(
                1,
                1,
                subtitleParserFactory,
                timestampAdjuster, payloadReaderFactory)};
      default:
        return new Extractor[]{new WavExtractor()};
    }
  }

  /**
   * Tries to open FrameworkMediaDrm for the uuid; if construction throws
   * UnsupportedSchemeException or any other Exception, it logs a warning naming the uuid and
   * returns a NoOpMediaDrm, so the result is never null.
   */
  @Override
  public MediaDrmHandle createDrm(UUID uuid) {
    try {
      return new FrameworkMediaDrm(uuid);
    } catch (UnsupportedSchemeException e) {
      try {
        // Each failure is wrapped in UnsupportedDrmException and caught at once, so control always
        // falls through to the warning and fallback.
        throw new UnsupportedDrmException(e);
      } catch (UnsupportedDrmException unusedE) {
        // Ignore
      }
    } catch (Exception e) {
      try {
        throw new UnsupportedDrmException(e);
      } catch (UnsupportedDrmException unusedE) {
        // Ignore
      }
    }
    Log.warn(
        "FrameworkMediaDrm",
        "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
    return new NoOpMediaDrm(19);
  }

  /**
   * Every kind null-checks the session and then throws ClassCastException, so this method never
   * returns normally; suspendState and privateFlags are not read.
   */
  @Override
  public Object onSessionEvent(SessionImpl session, ControllerInfo suspendState, int privateFlags) {
    switch (kind) {
      case 28:
        session.getClass();
        throw new ClassCastException();
      default:
        session.getClass();
        throw new ClassCastException();
    }
  }

  /**
   * Does nothing for every kind.
   */
  @Override
  public void release() {
  }

  /**
   * Stores only kind; the context argument is not kept, so this behaves like the single-argument
   * constructor.
   */
  public TinkDispatcher(SessionContext context, int kind) {
    this.kind = kind;
  }
}
