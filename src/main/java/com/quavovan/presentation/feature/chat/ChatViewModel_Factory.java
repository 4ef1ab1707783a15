/*
 * Builds ChatViewModel instances for Dagger/Hilt injection. The factory keeps three providers. On
 * each get it asks every provider for a value and passes the three to newInstance, which calls the
 * view-model constructor directly. create is the static entry that wraps providers in a factory.
 * newInstance can also be called with ready-made dependencies, bypassing the providers.
 */
package com.quavovan.presentation.feature.chat;

import android.content.Context;

import com.quavovan.data.repository.ChatLocalRepository;
import com.quavovan.data.repository.DeepSeekRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the application context, not an
 * activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<DeepSeekRepository> deepSeekRepositoryProvider;

  private final Provider<ChatLocalRepository> chatLocalRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ChatViewModel_Factory(Provider<DeepSeekRepository> deepSeekRepositoryProvider,
      Provider<ChatLocalRepository> chatLocalRepositoryProvider,
      Provider<Context> contextProvider) {
    this.deepSeekRepositoryProvider = deepSeekRepositoryProvider;
    this.chatLocalRepositoryProvider = chatLocalRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatViewModel get() {
    // Provider order here must match the constructor's parameter order: the two repositories
    // first, then the context.
    return newInstance(deepSeekRepositoryProvider.get(), chatLocalRepositoryProvider.get(), contextProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<DeepSeekRepository> deepSeekRepositoryProvider,
      Provider<ChatLocalRepository> chatLocalRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ChatViewModel_Factory(deepSeekRepositoryProvider, chatLocalRepositoryProvider, contextProvider);
  }

  public static ChatViewModel newInstance(DeepSeekRepository deepSeekRepository,
      ChatLocalRepository chatLocalRepository, Context context) {
    return new ChatViewModel(deepSeekRepository, chatLocalRepository, context);
  }
}
